package unnamed

import android.net.Uri
import io.github.brirovio.pdfcraft.core.DocumentInfo
import java.io.File
import org.json.JSONArray
import org.json.JSONObject

/**
 * Files the app keeps in its own storage. Kind 23 is the recent-documents list, a JSON array in
 * [file]; kind 29 is the signature folder [file] (drawn signature, initials, trusted
 * certificates).
 */
class FileStore(val file: File, val kind: Int) {

    /** The monitor the synchronized members hold: Java callers lock it to read or change the list as one step. */
    @JvmField val lock: Any = this

    /** The drawn signature and the drawn initials (PNG). */
    val mainFile: File get() = File(file, "signature.png")
    val altFile: File get() = File(file, "initials.png")

    /** Paths of the certificates the user trusts for signature checks. */
    fun trustedPaths(): List<String> =
        File(file, "trusted").listFiles()?.filter { it.isFile }?.map { it.absolutePath }?.sorted() ?: emptyList()

    /** The recent documents, last opened first; an unreadable list counts as empty. */
    @Synchronized
    fun load(): List<RecentEntry> {
        if (!file.isFile) return emptyList()
        return runCatching {
            val array = JSONArray(file.readText())
            (0 until array.length()).mapNotNull { array.optJSONObject(it)?.let(::entry) }
        }.getOrDefault(emptyList()).sortedByDescending { it.openedAt }
    }

    private fun entry(json: JSONObject): RecentEntry? {
        val key = json.optString("key").ifEmpty { return null }
        return RecentEntry(
            key,
            json.optString("name", Uri.parse(key).lastPathSegment ?: key),
            json.optLong("size"),
            json.optInt("page", -1),
            json.optDouble("x", -1.0).toFloat(),
            json.optDouble("y", -1.0).toFloat(),
            json.optDouble("zoom", 1.0).toFloat(),
            json.optBoolean("readerMode"),
            json.optBoolean("starred"),
            json.optLong("openedAt"),
            json.optInt("pageCount")
        )
    }

    /** Replaces the whole list; an empty list clears it. */
    @Synchronized
    fun write(entries: List<RecentEntry>) {
        val array = JSONArray()
        for (e in entries) {
            array.put(
                JSONObject().put("key", e.key).put("name", e.name).put("size", e.size).put("page", e.page)
                    .put("x", e.x.toDouble()).put("y", e.y.toDouble()).put("zoom", e.zoom.toDouble())
                    .put("readerMode", e.readerMode).put("starred", e.starred).put("openedAt", e.openedAt).put("pageCount", e.pageCount)
            )
        }
        file.parentFile?.mkdirs()
        val tmp = File(file.path + ".tmp")
        tmp.writeText(array.toString())
        tmp.renameTo(file)
    }

    private fun update(key: String, change: (RecentEntry) -> RecentEntry) {
        val entries = load()
        if (entries.none { it.key == key }) return
        write(entries.map { if (it.key == key) change(it) else it })
    }

    /** Adds or refreshes the entry of an opened document, keeping its position and star. */
    @Synchronized
    fun record(uri: Uri, info: DocumentInfo, file: File, recent: RecentEntry?) {
        val key = if (uri.scheme == "content" || uri.scheme == "file") uri.toString() else file.absolutePath
        val entry = RecentEntry(
            key, info.name.ifBlank { file.name }, file.length(),
            recent?.page ?: -1, recent?.x ?: -1f, recent?.y ?: -1f, recent?.zoom ?: 1f,
            recent?.readerMode ?: false, recent?.starred ?: false, System.currentTimeMillis(), info.pages.size
        )
        write(listOf(entry) + load().filter { it.key != key })
    }

    /** Puts [entry] back into the list, in place of any entry under its key. */
    @Synchronized
    fun add(entry: RecentEntry) = write(listOf(entry) + load().filter { it.key != entry.key })

    @Synchronized
    fun remove(key: String) {
        val entries = load()
        if (entries.any { it.key == key }) write(entries.filter { it.key != key })
    }

    /** Stores where the reader is: a page still to restore, or the point at the top of the view. */
    @Synchronized
    fun savePosition(key: String, page: Int?, point: PagePoint?, readerMode: Boolean, zoom: Float) = update(key) {
        it.copy(
            page = page ?: point?.page ?: it.page,
            x = if (page == null && point != null) point.x else -1f,
            y = if (page == null && point != null) point.y else -1f,
            zoom = zoom,
            readerMode = readerMode
        )
    }

    /** Marks the document as just used, with its page count and file size now. */
    @Synchronized
    fun touch(key: String, pageCount: Int, size: Long) = update(key) { it.copy(openedAt = System.currentTimeMillis(), pageCount = pageCount, size = size) }

    @Synchronized
    fun toggleStarred(key: String) = update(key) { it.copy(starred = !it.starred) }

    /** Moves the entry under [key] to [newKey], named [name] (a renamed file), in place of any entry under [newKey]. */
    @Synchronized
    fun rename(key: String, newKey: String, name: String) {
        if (key != newKey) remove(newKey)
        update(key) { it.copy(key = newKey, name = name) }
    }
}
