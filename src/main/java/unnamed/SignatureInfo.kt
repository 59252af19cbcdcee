package unnamed

import org.json.JSONObject

/**
 * A signature field of the document as the engine's sign_list reports it: present when the field
 * holds a signature; status is valid, invalid, unknown (untrusted or unverifiable) or unsigned.
 */
data class SignatureInfo(
    val field: String,
    val page: Int?,
    val present: Boolean,
    val status: String,
    val signer: String?,
    val reason: String?,
    val location: String?,
    val date: String?,
    val details: String?
)

/** Reads the "signatures" array of a sign_list reply; pages are made 0-based. */
fun parseSignatures(reply: JSONObject): List<SignatureInfo> {
    val array = reply.optJSONArray("signatures") ?: return emptyList()
    return (0 until array.length()).mapNotNull { i ->
        val item = array.optJSONObject(i) ?: return@mapNotNull null
        fun text(key: String): String? = if (item.has(key) && !item.isNull(key)) item.optString(key) else null
        SignatureInfo(
            item.optString("field"),
            if (item.has("page")) item.optInt("page") - 1 else null,
            item.optBoolean("signed"),
            item.optString("status", "unknown"),
            text("signer"),
            text("reason"),
            text("location"),
            text("date"),
            text("details")
        )
    }
}
