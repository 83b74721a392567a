package com.selvozo.chatbot.domain.interactor

import java.util.Locale

/**
 * The chat settings of the user's country: the chat domain, the language of the country and its
 * English name, all derived from the country code through [Locale].
 */
data class CountryChatSettings(
    val domain: String,
    val language: String,
    val countryName: String,
) {
    companion object {
        /** [nationId] is accepted as callers pass it; the settings depend on [countryCode] only. */
        fun fromCountry(nationId: Int, countryCode: String): CountryChatSettings {
            val locale = Locale.getAvailableLocales().firstOrNull { it.country.equals(countryCode, ignoreCase = true) }
            return CountryChatSettings(
                domain = ChatConfigInteractor.DOMAIN_URL,
                language = locale?.language ?: Locale.getDefault().language,
                countryName = Locale("", countryCode).getDisplayCountry(Locale.ENGLISH),
            )
        }
    }
}
