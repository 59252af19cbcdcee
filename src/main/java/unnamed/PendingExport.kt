package unnamed

import java.io.File

/** An exported file waiting in the cache for the user to pick its name. */
data class PendingExport(val file: File)
