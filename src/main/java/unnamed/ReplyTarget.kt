package unnamed

import io.github.brirovio.pdfcraft.core.CommentInfo

/** The comment a reply is being written to. */
data class ReplyTarget(val document: OpenDocument, val comment: CommentInfo)
