package unnamed

/** A place the viewer is asked to go to: 0-based page and, when known, the top in page units. */
data class NavigationTarget(val page: Int, val top: Float?)
