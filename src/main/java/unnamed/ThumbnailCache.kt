package unnamed

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File

/** First-page thumbnails of files, kept as PNG files in the cache folder by file key. */
class ThumbnailCache(application: Application) {
    val dir = File(application.cacheDir, "thumbnails")

    fun fileFor(key: String): File = File(dir, Integer.toHexString(key.hashCode()) + "-" + key.length + ".png")

    fun get(key: String): Bitmap? = fileFor(key).takeIf { it.isFile }?.let { BitmapFactory.decodeFile(it.absolutePath) }

    fun put(key: String, bitmap: Bitmap) {
        dir.mkdirs()
        fileFor(key).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
