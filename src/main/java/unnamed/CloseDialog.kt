package unnamed

/** The home dialog that asks whether to close the open document (shown with DocumentViewModel.showDialog). */
object CloseDialog
