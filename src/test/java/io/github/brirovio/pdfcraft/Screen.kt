package io.github.brirovio.pdfcraft

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font
import com.tom_roush.pdfbox.pdmodel.graphics.color.PDColor
import com.tom_roush.pdfbox.pdmodel.graphics.color.PDDeviceRGB
import com.tom_roush.pdfbox.pdmodel.interactive.annotation.PDAnnotationSquareCircle
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDAcroForm
import com.tom_roush.pdfbox.pdmodel.interactive.form.PDTerminalField
import java.io.File
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPausedChoreographer

/**
 * Drives MainActivity's screen as a user would: launch it, find what the Compose semantics trees
 * of all its windows (dialogs and popups included) show, click, type and touch.
 */
class Screen(val activity: MainActivity) {
    val model get() = activity.viewModel

    /** The Compose roots of every window, the activity's first. */
    fun roots(): List<RootForTest> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>
        fun find(view: View): List<RootForTest> = if (view is RootForTest) listOf(view)
            else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { find(g.getChildAt(it)) } } ?: emptyList()
        return views.filterIsInstance<View>().flatMap { find(it) }
    }

    /** The activity's Compose view, the Compose root in the activity's own window. */
    fun view(): View = roots().map { it as View }.firstOrNull { it.rootView === activity.window.decorView }
        ?: error("The window of ${activity.javaClass.simpleName} (attached: ${activity.window.decorView.isAttachedToWindow}) holds no Compose view; Compose views are in ${roots().map { (it as View).rootView }}")

    fun nodes(): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return roots().flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun SemanticsNode.labels(): List<String> =
        (config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            (config.getOrNull(SemanticsProperties.EditableText)?.let { listOf(it.text) } ?: emptyList()) +
            (config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())

    /** The texts and descriptions on the screen. */
    fun texts(): List<String> = nodes().flatMap { it.labels() }

    /** The nodes that show [label] (whole text, or a part of it when [substring]). */
    fun find(label: String, substring: Boolean = false): List<SemanticsNode> =
        nodes().filter { n -> n.labels().any { if (substring) it.contains(label) else it == label } }

    fun has(label: String, substring: Boolean = false) = find(label, substring).isNotEmpty()

    private fun actionable(label: String, substring: Boolean, key: androidx.compose.ui.semantics.SemanticsPropertyKey<*>, topmost: Boolean = false): SemanticsNode {
        val shown = find(label, substring)
        check(shown.isNotEmpty()) { "\"$label\" is not on the screen: ${texts()}" }
        for (start in if (topmost) shown.asReversed() else shown) {
            var node: SemanticsNode? = start
            while (node != null && !node.config.contains(key)) node = node.parent
            // A user's tap on a disabled control does nothing: a test that needs one fails here.
            if (node != null) return node.also { check(!it.config.contains(SemanticsProperties.Disabled)) { "\"$label\" is disabled" } }
        }
        error("\"$label\" is shown but takes no ${key.name}")
    }

    /**
     * Clicks the control that shows [label] (the nearest clickable node around it): the first one,
     * or with [topmost] the one drawn last (a menu over the page).
     */
    fun click(label: String, substring: Boolean = false, topmost: Boolean = false): Screen {
        actionable(label, substring, SemanticsActions.OnClick, topmost).config[SemanticsActions.OnClick].action!!.invoke()
        return idle()
    }

    /**
     * Clicks [label] while a dropdown menu opens or shows: its popup asks for a frame at every frame,
     * so the looper runs a bounded number of tasks, not until it is idle.
     */
    fun menuClick(label: String): Screen {
        actionable(label, false, SemanticsActions.OnClick).config[SemanticsActions.OnClick].action!!.invoke()
        repeat(300) { shadowOf(Looper.getMainLooper()).runOneTask(); if (it % 30 == 0) roots().forEach { root -> root.measureAndLayoutForTest() } }
        return this
    }

    fun longClick(label: String, substring: Boolean = false): Screen {
        actionable(label, substring, SemanticsActions.OnLongClick).config[SemanticsActions.OnLongClick].action!!.invoke()
        return idle()
    }

    /** Types [text] into the text field that shows [label] (its label, placeholder or current text). */
    fun type(label: String, text: String, substring: Boolean = false): Screen {
        actionable(label, substring, SemanticsActions.SetText).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        return idle()
    }

    /**
     * Sends a touch at (x, y) of the activity's Compose view, held for [holdMillis]. Gesture
     * timeouts (long press, double tap) run on real time: the hold passes on both clocks.
     */
    fun touch(x: Float, y: Float, holdMillis: Long = 50): Screen {
        val view = view()
        val down = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        repeat((holdMillis / 10).toInt()) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)) }
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        return idle()
    }

    /** Drags a finger from (x0, y0) to (x1, y1) of [view] (the activity's Compose view), in ten moves. */
    fun swipe(x0: Float, y0: Float, x1: Float, y1: Float, view: View = view()): Screen {
        val down = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x0, y0, 0))
        for (i in 1..10) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 16L, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 200L, MotionEvent.ACTION_UP, x1, y1, 0))
        return idle()
    }

    /** Runs the main looper and lays out what it composed (with no frame drawn, nothing else would). */
    fun idle(): Screen {
        repeat(3) { shadowOf(Looper.getMainLooper()).idle(); roots().forEach { it.measureAndLayoutForTest() } }
        return this
    }

    /** Runs the main looper until [done], for up to 30 s of work on the engine's threads. */
    fun waitFor(done: () -> Boolean): Screen {
        for (i in 0 until 1500) { idle(); if (done()) break; Thread.sleep(20) }
        return this
    }

    companion object {
        /**
         * Compose keeps the main thread's UI dispatcher in a thread local and a static that outlive a
         * Robolectric test, and so does the main Choreographer: call this before each test.
         */
        fun freshUiDispatcher() {
            // Work of another thread resumed on a Compose UI dispatcher asks the main Choreographer for a frame from
            // that thread: as a test ends, after Robolectric reset the Choreographer and before it emptied the looper,
            // this leaves a frame scheduled whose message is gone. No frame would come again, and the next activity's
            // window would never be laid out and attached (no Compose root): reset the Choreographer once more.
            ShadowPausedChoreographer::class.java.getDeclaredMethod("resetChoreographers").apply { isAccessible = true }.invoke(null)
            (AndroidUiDispatcher::class.java.getDeclaredField("currentThread").apply { isAccessible = true }.get(null) as ThreadLocal<*>).remove()
            // Compose sends snapshot changes to the screen through the main dispatcher of the first test, whose
            // posted dispatch the looper reset dropped: let it post again.
            val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
            for (name in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch"))
                AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.setBoolean(main, false)
        }

        /** A PDF in the cache folder with one page for each word, the word written on it. */
        fun pdf(vararg words: String, name: String = words.joinToString("") + ".pdf"): File {
            PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication())
            val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
            PDDocument().use { pdf ->
                for (word in words) {
                    val page = PDPage().also { pdf.addPage(it) }
                    PDPageContentStream(pdf, page).use { it.beginText(); it.setFont(PDType1Font.HELVETICA, 24f); it.newLineAtOffset(72f, 700f); it.showText(word); it.endText() }
                }
                pdf.save(file)
            }
            return file
        }

        /** A one-page PDF with a red square comment "Check this" at 100,100-200,150 (top-down page units). */
        fun commented(name: String): File {
            val file = Screen.pdf("Notes", name = "$name.pdf")
            PDDocument.load(file).use { pdf ->
                val page = pdf.getPage(0)
                val square = PDAnnotationSquareCircle(PDAnnotationSquareCircle.SUB_TYPE_SQUARE)
                square.rectangle = PDRectangle(100f, page.mediaBox.height - 150f, 100f, 50f)
                square.contents = "Check this"
                square.color = PDColor(floatArrayOf(1f, 0f, 0f), PDDeviceRGB.INSTANCE)
                square.titlePopup = "Ann"
                page.annotations.add(square)
                pdf.save(file)
            }
            return file
        }

        /** A PDF with a page for each word whose first page holds the form field [make] gives at 100,100-300,130 (top-down). */
        fun form(name: String, vararg words: String, make: (PDAcroForm, PDDocument) -> PDTerminalField): File {
            val file = pdf(*words, name = "$name.pdf")
            PDDocument.load(file).use { pdf ->
                val page = pdf.getPage(0)
                val acro = PDAcroForm(pdf).also { pdf.documentCatalog.acroForm = it }
                val field = make(acro, pdf)
                field.widgets[0].rectangle = PDRectangle(100f, page.mediaBox.height - 130f, 200f, 30f)
                field.widgets[0].page = page
                page.annotations.add(field.widgets[0])
                acro.fields.add(field)
                pdf.save(file)
            }
            return file
        }

        /** MainActivity started by [intent] (the home screen when null), once a document it names is open. */
        fun launch(intent: Intent? = null): Screen {
            val start = intent ?: Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            val screen = Screen(Robolectric.buildActivity(MainActivity::class.java, start).setup().get())
            return if (intent == null) screen.idle() else screen.waitFor { screen.model.currentDocument() != null }
        }

        /** MainActivity with [file] handed to it as a VIEW intent, open in the viewer. */
        fun open(file: File): Screen =
            launch(Intent(Intent.ACTION_VIEW, Uri.fromFile(file), RuntimeEnvironment.getApplication(), MainActivity::class.java))
    }
}
