package unnamed

/**
 * Remembers the slot index of the element an iteration over a set last handed out; -1 before the
 * first element.
 */
class SetCursor {
    var currentIndex: Int = -1
}
