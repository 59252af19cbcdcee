// Stands in for the generated bindings of the native PDF engine: its error type. The work behind
// it is done by PdfBox-Android (see MobileSession).
package io.github.brirovio.pdfcraft.core

sealed class MobileException(message: String) : Exception(message) {
    /** The document is encrypted and no password was given. */
    class NeedsPassword(message: String = "the document needs a password") : MobileException(message)

    /** The password given does not open the document. */
    class WrongPassword(message: String = "wrong password") : MobileException(message)

    /** Any other failure; the message reads "<command>: <reason>". */
    class Other(message: String) : MobileException(message)
}
