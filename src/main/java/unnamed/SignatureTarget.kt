package unnamed

/**
 * A drawn signature (or initials, [initials]) to place: on [page], the open document, at
 * [location]; both are null when the drawing was started without a document.
 */
class SignatureTarget(
    @JvmField val page: OpenDocument?,
    @JvmField val initials: Boolean,
    @JvmField val location: PagePoint?,
)
