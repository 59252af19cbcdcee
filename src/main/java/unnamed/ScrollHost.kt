package unnamed

import androidx.compose.foundation.ScrollState

/** What ReadAloudStartCoroutine kind 0 scrolls. */
class ScrollHost(val scroller: ScrollState)
