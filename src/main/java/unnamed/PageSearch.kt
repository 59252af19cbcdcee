package unnamed

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import io.github.brirovio.pdfcraft.core.SearchHit

/** The find bar's results in a document: the [hits] found and, in [results], the index of the current one (-1: none). */
class PageSearch {
    @JvmField val hits = mutableStateListOf<SearchHit>()
    @JvmField val results = mutableIntStateOf(-1)
}
