package unnamed

import android.app.Application
import java.io.File

/** The fonts offered by the Edit tool: the standard PDF fonts, then fonts the user added. */
class FontCatalog(application: Application) {
    val dir = File(application.filesDir, "fonts")

    fun items(): List<FontEntry> {
        val added = dir.listFiles()
            ?.filter { it.isFile && (it.name.endsWith(".ttf", true) || it.name.endsWith(".otf", true)) }
            ?.sortedBy { it.name.lowercase() }
            ?.map { FontEntry(it.nameWithoutExtension, it) }
            ?: emptyList()
        return STANDARD.map { FontEntry(it, null) } + added
    }

    companion object {
        val STANDARD = listOf("Helvetica", "Times-Roman", "Courier")
    }
}
