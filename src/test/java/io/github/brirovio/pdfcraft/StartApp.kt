/*
 * Launches MainActivity under Robolectric and, when the pdf system property names a file, opens it
 * through a VIEW intent, then runs the main looper until a document is open. Errors thrown on
 * other threads are kept and rethrown after the waits, so they fail the run. After that it prints
 * the open document and every text in the Compose semantics trees, and draws the window into a
 * PNG.
 */
package io.github.brirovio.pdfcraft

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start: launches MainActivity as a user would (with -Dpdf=<file> as a VIEW intent), prints
 * the texts on the screen and writes target/start.png. Run with `mvn -q test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        var failure: Throwable? = null
        // Uncaught exceptions from any thread, such as the engine's, are stored here instead of
        // being lost; only the last one is kept.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> failure = e }
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        System.getProperty("pdf")?.let { intent.setAction(Intent.ACTION_VIEW).setData(Uri.fromFile(File(it))) }
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val model = activity.viewModel
        // Without a file, 10 rounds of about 20 ms are enough; with one, up to 1500 rounds (about
        // 30 s) wait for the document. Once it is open, the remaining rounds skip the sleep.
        repeat(if (intent.data == null) 10 else 1500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (intent.data != null && model.currentDocument() != null) return@repeat
            Thread.sleep(20)
        }
        // Pages render on the engine's thread: give them a moment to reach the screen.
        repeat(if (intent.data == null) 1 else 100) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        failure?.let { throw it }
        model.currentDocument()?.let { println("Open: ${it.displayName()}, ${it.pageCount()} pages") }
        val decor = activity.window.decorView
        // Depth-first search of the view tree that stops at the first RootForTest on each branch,
        // so a root's own children are not searched.
        fun roots(view: View): List<RootForTest> =
            if (view is RootForTest) listOf(view) else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList()
        // Lists a node's Text entries, then its content descriptions, then its children's in
        // pre-order; the unmerged tree gives each node's own strings.
        fun texts(node: SemanticsNode): List<String> =
            (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
                (node.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList()) +
                node.children.flatMap { texts(it) }
        println("Screen:")
        roots(decor).flatMap { texts(it.semanticsOwner.unmergedRootSemanticsNode) }.forEach { println("  $it") }
        // Width and height are raised to 1 because createBitmap throws on zero, as for a window
        // that has not been laid out.
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        // The path is relative to the working directory, and opening the stream fails if target
        // does not exist.
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/start.png")
    }
}
