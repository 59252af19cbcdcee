package unnamed

import android.graphics.Bitmap
import java.io.File
import kotlinx.coroutines.CoroutineScope

/** Writes [bitmap] to [file] as PNG: SuspendTask [kind] 2 (the drawn signature or initials); run on the IO dispatcher. */
class SaveBitmapTask(val file: File, val bitmap: Bitmap, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SuspendTask(file, bitmap, null, kind).invokeSuspend(Unit)
    }
}
