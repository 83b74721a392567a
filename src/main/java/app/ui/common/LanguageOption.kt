/*
 * Wraps a LockLanguage for display in pickers. It shows a localized language name when the code is
 * known, and otherwise the raw language text. It compares equal to LockLanguage, CultureDto or
 * String ids.
 */
package app.ui.common

import com.selvozo.R
import com.selvozo.models.CultureDto
import com.selvozo.models.LockLanguage
import localization.StringProvider
import java.util.Locale

class LanguageOption(stringProvider: StringProvider, l: LockLanguage) {
    val id: String = l.id ?: ""
    val language: String = l.language ?: ""
    /**
     * Uses the first two letters, lowercased. "sp" and "es" both mean Spanish, and the three
     * Norwegian codes share one name. An unknown code gives 0.
     */
    private val languageStringId: Int = when (language.take(2).lowercase(Locale.ROOT)) {
        "da" -> R.string.danish
        "en" -> R.string.english
        "fi" -> R.string.finnish
        "fr" -> R.string.french
        "nb", "no", "nn" -> R.string.norwegian
        "pt" -> R.string.portuguese
        "ru" -> R.string.russian
        "sp", "es" -> R.string.spanish
        "sv" -> R.string.swedish
        else -> 0
    }
    /**
     * Falls back to the raw language text when no string id matched.
     */
    val label: String? = when {
        languageStringId != 0 -> stringProvider.getStringById(languageStringId)
        else -> language
    }

    override fun toString(): String = label ?: ""

    /**
     * Treats "nn" as "nb" when comparing with CultureDto or String, so "nn-NO" equals "nb-NO".
     * LockLanguage values are compared by id alone.
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is LockLanguage -> id == other.id
            is CultureDto -> id.replace("nn", "nb") == other.culture?.replace("nn", "nb")
            is String -> id.replace("nn", "nb") == other.replace("nn", "nb")
            else -> super.equals(other)
        }
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + language.hashCode()
        result = 31 * result + (label?.hashCode() ?: 0)
        return result
    }
}
