package unnamed

import java.io.File

/** A long task on a document (export, print, save) shown in a progress dialog; [progress] 0..1, null while unknown. */
class ProgressTask(@JvmField val page: OpenDocument, val title: String, val progress: Float?, val cancel: (() -> Unit)?)

/** A file of [page] offered to share. */
class ShareRequest(val page: OpenDocument, val file: File, val mimeType: String)

/** After a jump inside [page] (a link, the outline), the page to go back to (0-based). */
class PageJump(val page: OpenDocument, val fromPage: Int)

/** A request to ask the user which page of [page] to go to. */
class GotoRequest(val page: OpenDocument)

/** A link of [page] to an address outside the document, to confirm before it opens. */
class LinkRequest(val page: OpenDocument, val url: String)

/** A message shown in a banner above the bottom bar, with an optional action. */
class BannerMessage(@JvmField val text: String, @JvmField val action: (() -> Unit)?)

/** The colours pages are drawn with: [paper] behind pages, [surface] around them; [night] inverts the pages. */
class PageTint(val paper: Long, val surface: Long, val night: Boolean)
