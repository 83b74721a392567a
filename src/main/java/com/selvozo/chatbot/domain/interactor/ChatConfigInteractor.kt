/*
 * Builds the ChatConfigData that opens the in-app chat from the logged-in account, the country
 * settings, the feature flavor, an auth token and the panel id. invoke reads the last stored panel
 * type and user id before overwriting them, so the clear flag compares against the previous call's
 * values.
 */
package com.selvozo.chatbot.domain.interactor

import android.content.SharedPreferences
import androidx.core.content.edit
import app.actions2.AuthenticationTokenUseCase
import com.selvozo.chatbot.domain.model.ChatConfigData
import com.selvozo.models.Login
import features.FeatureStore
import app.panel.usecase.PmsRepositoryHolder

class ChatConfigInteractor(
    private val login: Login,
    private val store: FeatureStore,
    private val preferences: SharedPreferences,
    private val configSource: AuthenticationTokenUseCase,
    private val dependencies: ChatStoreHolder,
    private val appInfo: PmsRepositoryHolder,
) {
    suspend operator fun invoke(): ChatConfigData {
        val shouldOpenSingleDomain = login.hasChatInAppSingleDomain()
        // With single-domain chat on, every country uses DOMAIN_URL; otherwise the domain comes
        // from the country settings for this nation id and country code.
        val domain =
            if (shouldOpenSingleDomain) DOMAIN_URL
            else CountryChatSettings.fromCountry(login.nationId, login.countryCode).domain

        val language =
            CountryChatSettings.fromCountry(login.nationId, login.countryCode).language
        val currentPlan =
            listOf(
                PLATFORM,
                "App",
                dependencies.store.toggle.flavor,
                CountryChatSettings.fromCountry(0, login.countryCode).countryName,
            )
        // Adds a combined country and flavor tag, so flavor "pro" and country name "NO" give
        // [Android, App, pro, NO, NO_pro].
        val filter =
            currentPlan + listOf(
                CountryChatSettings.fromCountry(
                    0,
                    login.countryCode,
                ).countryName + "_" + dependencies.store.toggle.flavor,
            )
        val phoneNumber = login.cellPhone

        val storedUserId = login.userId
        // An empty stored panel type or a missing stored user id, as on a first run, never clears
        // the chat; stored "A" against current "B" does.
        val currentPanelType = store.toggle.flavor
        // The chat is cleared when the panel type or the user changed since the last session
        val shouldClearChat =
            (preferences.getString(LAST_PANEL_TYPE, "") ?: "").let { lastPanelType ->
                val userId = preferences.getString(LAST_USER_ID, null)
                (lastPanelType.isNotEmpty() && lastPanelType != currentPanelType) || (userId != null && userId != storedUserId)
            }

        val email = login.username
        // A failed token request yields null instead of throwing.
        val token = configSource.invoke().getOrNull()
        val panelId = appInfo.pmsRepository.getPanelId()

        val metaData =
            ChatConfigData(domain, language, filter, phoneNumber, shouldClearChat, email, token, panelId)

        // This must run after shouldClearChat is read, or the comparison would only ever see the
        // current values.
        preferences.edit {
            putString(LAST_PANEL_TYPE, store.toggle.flavor)
            putString(LAST_USER_ID, login.userId)
        }

        return metaData
    }

    companion object {
        const val LAST_PANEL_TYPE = "LAST_PANEL_TYPE"
        const val LAST_USER_ID = "LAST_USER_ID"
        const val DOMAIN_URL = "company.chat.example"
        const val PLATFORM = "Android"
    }
}
