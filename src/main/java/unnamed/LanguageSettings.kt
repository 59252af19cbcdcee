package unnamed

import android.app.LocaleManager
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import java.util.Locale

/**
 * The app's language: a BCP 47 tag kept in the "app" preferences ("" follows the system), applied
 * as the application locales where the platform has per-app languages (API 33+).
 */
class LanguageSettings(private val context: Context) {
    private val prefs = context.getSharedPreferences("app", 0)

    var language: String
        get() = prefs.getString("language", "") ?: ""
        set(value) {
            prefs.edit().putString("language", value).apply()
            if (Build.VERSION.SDK_INT >= 33) {
                context.getSystemService(LocaleManager::class.java)?.applicationLocales =
                    if (value.isBlank()) LocaleList.getEmptyLocaleList() else LocaleList.forLanguageTags(value)
            }
        }

    /** The languages offered: one locale per language the platform has, by display name. */
    fun choices(): List<Locale> =
        Resources.getSystem().assets.locales
            .map { Locale.forLanguageTag(it) }
            .filter { it.language.isNotEmpty() }
            .distinctBy { it.language }
            .map { Locale(it.language) }
            .sortedWith(SortComparator(11))
}
