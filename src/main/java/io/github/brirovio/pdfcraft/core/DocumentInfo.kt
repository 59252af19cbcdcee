/*
 * Holds one document's metadata as a mutable data class: identity and file facts, info-dictionary
 * strings, encryption and permission flags, editing state such as the dirty flag and nullable undo
 * and redo strings, plus counts of fields and attachments and a generation number.
 */
package io.github.brirovio.pdfcraft.core

data class DocumentInfo(
    var id: ULong,
    var name: String,
    var path: String?,
    var pages: List<PageInfo>,
    var title: String?,
    var author: String?,
    var subject: String?,
    var keywords: String?,
    var creator: String?,
    var producer: String?,
    var pdfVersion: String,
    var fileSize: ULong,
    var encrypted: Boolean,
    var tagged: Boolean,
    var readOnlyReason: String?,
    var allowsPrinting: Boolean,
    var allowsCopying: Boolean,
    var allowsAnnotation: Boolean,
    var allowsFormFilling: Boolean,
    var allowsAssembly: Boolean,
    var dirty: Boolean,
    var undo: String?,
    var redo: String?,
    var fields: UInt,
    var hasOutline: Boolean,
    @get:JvmName("getAttachments_pVg5ArA") var attachments: UInt,
    var signed: Boolean,
    var commentsHidden: Boolean,
    @get:JvmName("getGeneration_s_VKNKU") var generation: ULong
) {
    /**
     * The empty companion object gives extension functions a receiver, so they can be called as
     * DocumentInfo.something.
     */
    companion object
}
