package unnamed

import io.github.brirovio.pdfcraft.core.DigitalIdInfo
import java.io.File
import org.json.JSONArray
import org.json.JSONObject

/** The stored digital IDs at one moment, in the order they were added. */
class DigitalIdList(private val items: List<DigitalIdInfo>) {
    fun list(): List<DigitalIdInfo> = items
}

/**
 * The user's digital IDs: each .p12 file is kept in [directory] under its certificate's hash, and
 * ids.json lists what each one holds (reading a .p12 needs its password, so the list is kept apart).
 */
class DigitalIdStore(val directory: File) {
    private val index = File(directory, "ids.json")

    /** The .p12 file kept for [info]. */
    fun file(info: DigitalIdInfo): File = File(directory, Strings.toFileName(info.sha256) + ".p12")

    @Synchronized
    fun load(): DigitalIdList {
        val array = runCatching { JSONArray(index.readText()) }.getOrNull() ?: return DigitalIdList(emptyList())
        return DigitalIdList((0 until array.length()).mapNotNull { i ->
            val item = array.optJSONObject(i) ?: return@mapNotNull null
            fun text(key: String): String? = if (item.has(key) && !item.isNull(key)) item.optString(key) else null
            DigitalIdInfo(
                item.optString("name"), text("email"), text("organization"), item.optString("issuer"), item.optString("serial"),
                item.optLong("validFrom"), item.optLong("validTo"), item.optString("sha256"), item.optBoolean("selfSigned")
            )
        }.filter { file(it).isFile })
    }

    /** Copies the digital ID [source] in (an ID with the same certificate is replaced); returns the new list. */
    @Synchronized
    fun store(source: File, info: DigitalIdInfo): DigitalIdList {
        directory.mkdirs()
        source.copyTo(file(info), true)
        return save(load().list().filter { it.sha256 != info.sha256 } + info)
    }

    /** Deletes the digital ID [info]; returns the new list. */
    @Synchronized
    fun remove(info: DigitalIdInfo): DigitalIdList {
        file(info).delete()
        return save(load().list().filter { it.sha256 != info.sha256 })
    }

    private fun save(items: List<DigitalIdInfo>): DigitalIdList {
        val array = JSONArray()
        for (info in items) {
            array.put(
                JSONObject().put("name", info.name).put("email", info.email).put("organization", info.organization)
                    .put("issuer", info.issuer).put("serial", info.serial).put("validFrom", info.validFrom)
                    .put("validTo", info.validTo).put("sha256", info.sha256).put("selfSigned", info.selfSigned)
            )
        }
        directory.mkdirs()
        index.writeText(array.toString())
        return DigitalIdList(items)
    }
}
