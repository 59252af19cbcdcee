/*
 * Starts a text input session for a view inside the given scope. A session callback and a cleanup
 * step, both bound to this object, are passed together with sessionRef to InputRequest.
 * InputRequest runs inside coroutineScope.
 */
package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class ViewInputSession(
    val view: View,
    val layoutState: InputMethodState,
    val scope: CoroutineScope,
) : CoroutineScope {
    val sessionRef = AtomicReference<Any?>(null)

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    suspend fun startInputSession(request: SessionStarter): Nothing {
        val callback = SessionCallback(1, request, this)
        val cleanup = SessionCleanup(this, null, 3)
        coroutineScope<Nothing>(InputRequest(callback, sessionRef, cleanup, null, 20))
    }
}
