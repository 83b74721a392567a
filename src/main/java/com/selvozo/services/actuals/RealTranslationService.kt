/*
 * Downloads the server's texts for the current language into a SharedPreferences file named after
 * the locale, then resolves lookups from that cache with Android string resources as the fallback.
 * Each download replaces the whole file. Lookup by id uses the resource's entry name as the key.
 * Lookup by key tries the cache, then a resource named after the key, then returns the key itself.
 */
package com.selvozo.services.actuals

import android.content.Context
import com.selvozo.models.MapResult
import com.selvozo.services.LoggingService
import com.selvozo.services.TranslationService
import com.selvozo.translations.LanguageUtil
import java.util.Locale

/**
 * Implementation of the translation service for real devices.
 */
class RealTranslationService(
    val context: Context,
    val volleyService: VolleyService,
    val log : LoggingService) : TranslationService {

    override suspend fun updateTranslations() {
        val lang = LanguageUtil.getCurrentLocale()
        val serverCulture = LanguageUtil.toServerCulture(lang)
        val url = "Account/GetTextByCultureAndPlatform?culture=$serverCulture&platform=Android"
        val response = MapResult<String, String>()
        // The stored texts are replaced only when the request succeeds. On error the previous
        // cache stays in place.
        volleyService.suspendingGetWithRetry(url, response).let {
            if (!it.hasError)
                updateTranslations(it)
        }
    }

    /**
     * The locale is read on each use, so it follows the current app language. Both the
     * lookup and the stored texts use the "texts_<locale>" file it names.
     */
    private val locale: Locale get() = LanguageUtil.getCurrentLocale()

    override operator fun invoke(id: Int): String = translate(id)

    override operator fun invoke(id: Int, vararg args: Any?): String = translate(id, *args)

    override operator fun invoke(key: String): String = translate(key)

    override fun translate(id: Int): String {
        // Resource id 0 never names a resource, so this returns early instead of calling
        // getResourceEntryName.
        if (id == 0) {
            log("TranslationUtil", "Nothing to find for string id 0")
            return ""
        }

        val idName = context.resources.getResourceEntryName(id)
        val keyText = getTextByKey(idName)

        if (keyText == null) {
            log("TranslationUtil", "Fallback for $idName for lang ${locale}")
        }

        // Falls back to the bundled string resource when the server sent no text for this name.
        return keyText ?: context.getString(id)
    }

    override fun translate(key: String): String {
        val byKey = getTextByKey(key)

        if (byKey != null) {
            return byKey;
        }

        val stringId = getStringIdByKey(context, key)

        // getIdentifier returns 0 when no resource matches. A key such as " Save Button " resolves
        // through the resource "save_button".
        if (stringId != 0) {
            return translate(stringId)
        }

        log("TranslationUtil", "FAILED to find anything for $key")

        // The key itself is the last resort, so callers always get a non-null string.
        return key;
    }

    override fun translate(id: Int, vararg args: Any?): String {
        return String.format(translate(id), *args)
    }

    private fun getTextByKey(key: String): String? {
        val sharedPrefs = context.getSharedPreferences(
            "texts_${locale}",
            Context.MODE_PRIVATE
        )

        return sharedPrefs.getString(key, null)
    }

    private fun updateTranslations(texts: Map<String, String>) {
        val sharedPrefs = context.getSharedPreferences(
            "texts_${locale}",
            Context.MODE_PRIVATE
        )
        val editor = sharedPrefs.edit()
        // Clearing first removes keys the new response no longer contains. apply() then writes
        // asynchronously.
        editor.clear()

        texts.keys.forEach {
            // Keys are stored in lower case, so cached lookups match only lower-case keys.
            editor.putString(it.lowercase(), texts[it])
        }

        editor.apply()
    }

    // Maps a text key to a string resource name: lower case, trimmed, spaces as underscores.
    private fun getStringIdByKey(ctx: Context, stringName: String): Int {
        val trimmedName = stringName.lowercase(Locale.getDefault()).trim { it <= ' ' }
        return ctx.resources.getIdentifier(trimmedName.replace(" ", "_"), "string", ctx.packageName)
    }
}
