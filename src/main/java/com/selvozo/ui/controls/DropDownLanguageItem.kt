/*
 * Wraps a lock language as an entry in a language drop-down. The constructor copies the id and
 * language, then works out a display label once, and toString returns that label for the list to
 * show. The label is a translated language name when the culture's first two letters are known.
 * Otherwise it is the raw culture string. equals also accepts a LockLanguage, a Culture or a plain
 * String, so one item can be compared against any of these.
 */
package com.selvozo.ui.controls

import com.selvozo.R
import com.selvozo.models.Culture
import com.selvozo.models.LockLanguage
import com.selvozo.services.TranslationService
import java.util.Locale

class DropDownLanguageItem(translations: TranslationService, l: LockLanguage) {
    val id: String
    private val culture: String
    private var displayName: String? = null

    private val cultureStringId: Int
        get() {
            // A culture shorter than two characters, including the empty fallback, maps to no
            // string here. Only the language prefix counts, so "sv-SE" maps to Swedish.
            return when (culture.take(2).lowercase(Locale.ROOT)) {
                "en" -> R.string.english
                "sv" -> R.string.swedish
                "da" -> R.string.danish
                "no", "nb", "nn" -> R.string.norwegian
                "fi" -> R.string.finnish
                "fr" -> R.string.french
                "ru" -> R.string.russian
                "es", "sp" -> R.string.spanish
                else -> 0
            }
        }

    /**
     * Culture and String comparisons treat "nn" as "nb", so an item with id "nn" equals the String
     * "nb". A LockLanguage comparison uses the ids exactly as they are.
     */
    override fun equals(other: Any?): Boolean {
        if (other is LockLanguage) {
            val otherParsed = other
            return id == otherParsed.id
        } else if (other is Culture) {
            val otherParsed = other
            return id.replace("nn", "nb") ==
                    otherParsed.culture?.replace("nn", "nb")
        } else if (other is String) {
            return id.replace("nn", "nb") ==
                    other.toString().replace("nn", "nb")
        } else {
            return super.equals(other)
        }
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + culture.hashCode()
        result = 31 * result + (displayName?.hashCode() ?: 0)
        return result
    }

    private fun setDisplayName(translations: TranslationService) {
        val culturalStringId = cultureStringId
        if (culturalStringId != 0) {
            displayName = translations.translate(cultureStringId)
        } else {
            displayName = culture
        }
    }

    override fun toString(): String {
        return displayName ?: ""
    }

    /**
     * This block runs after the property initializers above. That is why the null set on
     * displayName has already happened and the label assigned here is the one that stays. A null
     * id or language becomes an empty string.
     */
    init {
        id = l.id ?: ""
        culture = l.language ?: ""
        setDisplayName(translations)
    }
}
