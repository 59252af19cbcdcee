package unnamed

/** One page of the scan in progress; [id] names its image file (see DocumentViewModel.pageFile). */
data class ScanPage(@JvmField val id: Long)
