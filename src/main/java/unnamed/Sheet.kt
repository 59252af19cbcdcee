package unnamed

/** A bottom sheet of the document screen. */
sealed interface Sheet

/** The page organizer of a document. */
data class OrganizeSheet(val document: OpenDocument) : Sheet

/** Password protection of a document. */
data class ProtectSheet(val document: OpenDocument) : Sheet

/** The document's properties. */
data class PropertiesSheet(val document: OpenDocument) : Sheet

/** Export of a document to other formats. */
data class ExportSheet(val document: OpenDocument) : Sheet
