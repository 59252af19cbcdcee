package unnamed

import androidx.collection.MutableOrderedScatterSet

/**
 * A view over an ordered scatter set; [set] is the set whose elements it walks.
 */
class LinkedSetView(val set: MutableOrderedScatterSet<Any?>)
