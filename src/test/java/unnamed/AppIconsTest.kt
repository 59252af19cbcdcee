package unnamed

import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.VectorPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

/** The drawn icons come from IconVectorFactory's or IconSupplier's path data, by their index there. */
class AppIconsTest {
    private fun paths(icon: androidx.compose.ui.graphics.vector.ImageVector) =
        (0 until icon.root.size).map { (icon.root[it] as VectorPath).pathData }

    @Test
    fun drawnIconsFollowTheirPathData() {
        val back = AppIcons.backIcon()
        assertEquals("chevron-left", back.name)
        // "m15 18-6-6 6-6": a relative move, then two relative lines.
        assertEquals(
            listOf(listOf(PathNode.RelativeMoveTo(15f, 18f), PathNode.RelativeLineTo(-6f, -6f), PathNode.RelativeLineTo(6f, -6f))),
            paths(back),
        )
        assertEquals(listOf("info", "eye", "eye-off"), listOf(AppIcons.infoIcon, AppIcons.showPasswordIcon, AppIcons.hidePasswordIcon).map { it.value.name })
        // The circle, the stem and the dot of "info" are three strokes.
        assertEquals(3, paths(AppIcons.infoIcon.value).size)
        assertNotEquals(paths(AppIcons.nextIcon()), paths(back))
        assertEquals(listOf("file-plus", "folder-open", "layout-grid"), listOf(AppIcons.createPdfIcon.value, AppIcons.folderIcon(), AppIcons.organizeIcon()).map { it.name })
    }
}
