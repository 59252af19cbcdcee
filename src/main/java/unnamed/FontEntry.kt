package unnamed

import java.io.File

/** A font the user can pick: its name and, for fonts outside the standard 14, its file. */
data class FontEntry(val name: String, val file: File?)
