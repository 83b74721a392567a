/*
 * Supplies UI text for the current locale, preferring downloaded translations kept in a per-locale
 * SharedPreferences file and falling back to the bundled string resources. All the translate,
 * invoke and getString variants funnel into getStringByName, getStringById or getFormattedString.
 * updateTranslations replaces the stored file, so downloaded text only appears after one
 * successful update for that locale.
 */
package app.localstore

import android.content.Context
import domain.translations.TranslationsUseCase
import localization.LocaleProvider
import localization.StringProvider
import com.selvozo.services.TranslationService
import logging.Logger
import result.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale

class RealTranslationService(
    private val context: Context,
    private val textSource: LocaleProvider,
    private val remoteApi: TranslationsUseCase,
    private val keyResolver: ResourceStringResolver
) : StringProvider, TranslationService {
    /**
     * Read once on first use, so later changes to textSource.locale do not change which texts_
     * file this instance reads or writes.
     */
    private val locale by lazy { textSource.locale }
    
    private fun formatString(format: String, vararg args: Any?): String {
        // Format errors such as %d given a string are IllegalArgumentException subclasses, so the
        // raw pattern is returned instead of throwing.
        return try {
            format.format(*args)
        } catch (e: IllegalArgumentException) {
            Logger.logError(e, "Failed to format string")
            format
        }
    }

    override fun getStringByName(key: String): String {
        // Downloaded text wins, then the bundled resource for the normalized name, and if neither
        // exists the key itself is returned.
        getStoredText(key)?.let { return it }
        val resolvedId = keyResolver.findStringId(key)
        if (resolvedId != null) return getStringById(resolvedId)
        Logger.log("FAILED to find anything for $key")
        return key
    }

    override fun getStringByKey(key: String) = getStringByName(key)

    override fun getFormattedString(id: Int, vararg formatArgs: Any?): String =
        formatString(getStringById(id), *formatArgs)

    override fun getStringById(id: Int): String {
        // Id 0 would make getResourceEntryName throw, so it yields an empty string; an unset
        // checkpointTitleId arrives here as 0.
        if (id == 0) {
            Logger.log("Nothing to find for string id 0")
            return ""
        }
        val name = context.resources.getResourceEntryName(id)
        // Stored text is looked up by the resource entry name, so a downloaded value under that
        // name overrides the bundled string.
        return getStoredText(name) ?: run {
            Logger.log("Fallback for $name for lang $locale")
            context.getString(id)
        }
    }

    override fun getFormattedStringById(id: Int, vararg args: Any?) = getFormattedString(id, *args)

    override fun getString2(id: Int): String {
        return getStringById(id)
    }

    private fun getStoredText(nameId: String): String? {
        // Lowercased with Locale.ROOT here and when storing, so lookups match whatever the
        // caller's case.
        val key = nameId.lowercase(Locale.ROOT)
        return context.getSharedPreferences("texts_$locale", Context.MODE_PRIVATE).getString(key, null)
    }

    override fun translate(stringId: Int, vararg formatArgs: Any) = getFormattedString(stringId, *formatArgs)

    override fun translate(stringId: Int) = getStringById(stringId)

    override fun translate(key: String) = getStringByName(key)

    override fun invoke(key: String) = getStringByName(key)

    override fun invoke(stringId: Int) = getStringById(stringId)

    override fun invoke(stringId: Int, vararg formatArgs: Any) = getFormattedString(stringId, *formatArgs)

    override suspend fun updateTranslations() {
        // Uses the first two characters of the locale string, e.g. nn_NO gives nn, which maps to
        // nb-NO; an unlisted language such as de falls back to en-US.
        val country = locale.toString().substring(0, 2)
        val languageCode = when (country.lowercase(Locale.ROOT)) {
            "no", "nn", "nb" -> "nb-NO"
            "sv" -> "sv-SE"
            "fi" -> "fi-FI"
            "pt" -> "pt-PT"
            "it" -> "it-IT"
            "es" -> "es-ES"
            "fr" -> "fr-FR"
            "ca" -> "ca-ES"
            else -> "en-US"
        }
        val params = TranslationsUseCase.Params(culture = languageCode)

        // Only the remote call runs on the IO dispatcher; on Failure the stored texts stay as they
        // were.
        when (val result = withContext(Dispatchers.IO) { remoteApi(params) }) {
            is Result.Success -> {
                val prefs = context.getSharedPreferences("texts_$locale", Context.MODE_PRIVATE)
                with(prefs.edit()) {
                    // Clearing first drops keys missing from the new map instead of keeping stale
                    // text.
                    clear()
                    try {
                        result.value.forEach { (apiKey, value) ->
                            val key = apiKey.lowercase(Locale.ROOT)
                            // Blank values are not stored, so that key falls back to the bundled
                            // resource.
                            if (!value.isBlank()) {
                                putString(key, value)
                            } else {
                                remove(key)
                            }
                        }
                    } catch (e: Throwable) {
                        Logger.logError(e, "Failed to apply translation value")
                    }
                    // Runs even after a caught failure, so the clear and any entries already put
                    // are still applied.
                    apply()
                }
            }
            is Result.Failure -> {
                // no-op
            }
        }
    }
}
