package unnamed

/** A message for the snackbar, with an optional action button. */
data class Snackbar(val message: String, val actionLabel: String?, val action: (() -> Unit)?)
