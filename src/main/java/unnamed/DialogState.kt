package unnamed

/** A dialog to show: title, text and the buttons' labels and actions. */
data class DialogState(
    val title: String,
    val message: String?,
    val confirmLabel: String,
    val onConfirm: () -> Unit,
    val dismissLabel: String? = null,
    val onDismiss: (() -> Unit)? = null
)
