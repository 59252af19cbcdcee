/*
 * Holds a page item's arguments so Compose can run it again; the last constructor argument is
 * dropped.
 */
package unnamed

import androidx.compose.runtime.Composer

/** Recomposes UiHelpers.PageItem with the same arguments. */
class PageItemRestart(
    private val viewModel: DocumentViewModel,
    private val page: OpenDocument,
    private val changed: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        // Or-ing in 1 sets bit 0, which forces the rerun.
        UiHelpers.PageItem(viewModel, page, composer, changed or 1)
    }
}
