package unnamed

import android.net.Uri

/** A file chosen for a tool (merge, convert...): its URI, display name and size in bytes. */
data class PickedFile(val uri: Uri, val name: String, val size: Long)
