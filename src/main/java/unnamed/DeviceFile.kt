package unnamed

import android.app.AppOpsManager
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Process
import androidx.core.content.ContextCompat
import java.io.File
import java.util.Locale

/** A PDF found on the device: location is the folder shown under its name; pageCount is as the engine read it. */
data class DeviceFile @JvmOverloads constructor(val uri: Uri, val name: String, val location: String, val modified: Long, val size: Long, val pageCount: Int = 0)

/** Whether the app may read every file in shared storage. */
fun canReadAllFiles(context: Context): Boolean =
    if (Build.VERSION.SDK_INT >= 30) {
        // The all-files access that the settings screen grants, read for this app's package.
        context.getSystemService(AppOpsManager::class.java)?.unsafeCheckOpNoThrow(
            "android:manage_external_storage", Process.myUid(), context.packageName
        ) == AppOpsManager.MODE_ALLOWED
    } else {
        @Suppress("DEPRECATION")
        ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    }

/** A byte count for people: 900 B, 12.3 KB, 4.5 MB. */
fun formatFileSize(bytes: Long): String = when {
    bytes < 1024 -> "$bytes B"
    bytes < 1024L * 1024 -> String.format(Locale.getDefault(), "%.1f KB", bytes / 1024.0)
    bytes < 1024L * 1024 * 1024 -> String.format(Locale.getDefault(), "%.1f MB", bytes / (1024.0 * 1024))
    else -> String.format(Locale.getDefault(), "%.1f GB", bytes / (1024.0 * 1024 * 1024))
}
