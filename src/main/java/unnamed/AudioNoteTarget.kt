package unnamed

/** Where a voice note being recorded will be placed. */
data class AudioNoteTarget(val document: OpenDocument, val point: PagePoint)
