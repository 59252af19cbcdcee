package unnamed

/**
 * Where a form action leads (FieldActionContinuation): a 0-based [page] and the [rect] to show
 * and flash there (left, top, right, bottom in page units), a named action [target], or the
 * field to focus ([fieldName]).
 */
class FieldParams(
    @JvmField val page: Int?,
    @JvmField val rect: FloatArray?,
    @JvmField val target: NamedAction?,
    @JvmField val fieldName: String?,
)

/** A named action of the document (NextPage, PrevPage, FirstPage, LastPage). */
class NamedAction(@JvmField val name: String)
