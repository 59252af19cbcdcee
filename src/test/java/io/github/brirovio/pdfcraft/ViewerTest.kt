package io.github.brirovio.pdfcraft

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The viewer, in a class of its own: its pages render only in the first Compose test of a JVM. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ViewerTest {
    @Test
    fun viewIntentOpensTheDocumentInTheViewer() {
        val file = MainActivityTest().pdf("One", "Two")
        val intent = Intent(Intent.ACTION_VIEW, Uri.fromFile(file), RuntimeEnvironment.getApplication(), MainActivity::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        fun rendered() = activity.viewModel.currentDocument()?.renderer?.let { synchronized(it.lock) { it.bitmaps.keys.toList() } } ?: emptyList()
        for (i in 0 until 1500) { shadowOf(Looper.getMainLooper()).idle(); if (rendered().isNotEmpty()) break; Thread.sleep(20) }
        assertTrue(rendered().map { (it as Pair<*, *>).first }.contains(0))
        fun texts(node: SemanticsNode): List<String> =
            (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap { texts(it) }
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        assertTrue(texts(root.semanticsOwner.unmergedRootSemanticsNode).contains("1 / 2"))
        assertEquals(listOf("OneTwo.pdf"), activity.viewModel.recentsState.value.map { it.name })
    }
}
