// Stands in for the generated bindings of the native PDF engine: its top-level functions. The work
// is handed to PdfBox-Android (and BouncyCastle for digital IDs).
@file:JvmName("Pdfcraft_androidKt")

package io.github.brirovio.pdfcraft.core

import android.content.Context
import android.util.Log
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException
import java.io.File

private const val LOG_TAG = "PdfCraftEngine"

/** Sets up the engine: PdfBox's resources (fonts, glyph lists) need the application context. */
fun initLogging() {
    Log.i(LOG_TAG, "engine ${engineVersion()} starting")
    EngineContext.ensureReady()
}

/** The version of the engine, shown in About. */
fun engineVersion(): String = "pdfbox-android 2.0.27.0"

/** Reads the certificate of a PKCS#12 file; a wrong password throws [MobileException.WrongPassword]. */
fun digitalIdInfo(path: String, password: String): DigitalIdInfo = DigitalIds.read(File(path), password)

/** Renders the first page of a PDF file so that its longer side is [size] pixels. */
@JvmName("fileThumbnail_Qn1smSk")
fun fileThumbnail(path: String, size: UInt): RenderedImage {
    EngineContext.ensureReady()
    val document = try {
        PDDocument.load(File(path))
    } catch (e: InvalidPasswordException) {
        throw MobileException.NeedsPassword("thumbnail: the document needs a password")
    } catch (e: Exception) {
        throw MobileException.Other("thumbnail: " + (e.message ?: e.toString()))
    }
    document.use { pdf ->
        if (pdf.numberOfPages == 0) throw MobileException.Other("thumbnail: the document has no pages")
        val info = Geometry.pageInfo(pdf.getPage(0))
        val scale = size.toFloat() / maxOf(info.width, info.height, 1f)
        return Rendering.render(pdf, 0, scale, null)
    }
}

/** Where the engine gets the Android context from: the running application. */
internal object EngineContext {
    @Volatile
    private var ready = false

    fun context(): Context? = try {
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context?
    } catch (e: Exception) {
        null
    }

    fun requireContext(): Context =
        context() ?: throw MobileException.Other("engine: no application context")

    fun ensureReady() {
        if (ready) return
        synchronized(this) {
            if (ready) return
            val context = context()
            if (context != null) {
                PDFBoxResourceLoader.init(context.applicationContext ?: context)
                ready = true
            }
        }
    }
}
