package unnamed

import android.net.Uri
import java.io.File

/** A document waiting for its password; wrong is set when the last one did not open it. */
data class PasswordRequest(val uri: Uri, val file: File, val wrong: Boolean)
