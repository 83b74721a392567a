package com.selvozo.translations

import androidx.core.os.LocaleListCompat
import java.util.Locale

object LanguageUtil {
  /**
   * Read once per process, so a locale change made while the app is running is not picked up until
   * restart.
   */
  private val locales: LocaleListCompat by lazy {
    LocaleListCompat.getAdjustedDefault()
  }

  /**
   * Picks the first user locale that has a bundled translation; if none matches, the user's top
   * locale is used unchanged.
   */
  val currentLocale: Locale
    get() = locales.getFirstMatch(BuildConfig.TRANSLATION_ARRAY) ?: locales[0]!!

  // Maps the language to a culture code known by the server, falling back to en-US.
  fun Locale.toServerCulture(): String =
    when (toString().substring(0, 2).lowercase()) {
      "sv"                -> "sv-SE"
      "no", "nb", "nn"    -> "nb-NO"
      "fi"                -> "fi-FI"
      "fr"                -> "fr-FR"
      "es"                -> "es-ES"
      "it"                -> "it-IT"
      else                -> "en-US"
    }
}
