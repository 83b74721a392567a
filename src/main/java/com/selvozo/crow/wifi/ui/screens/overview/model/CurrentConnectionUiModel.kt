/*
 * Turns the current Wi-Fi connection status into one of four display cases. For each case it works
 * out the texts, the icon, whether tapping refreshes, and whether disconnect is offered. The text
 * getters take a StringProvider, so resource ids are resolved only when called. The flags and icon
 * need no lookup.
 */
package com.selvozo.crow.wifi.ui.screens.overview.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.selvozo.crow.R as CoreR
import com.selvozo.crow.R
import com.selvozo.domain.wifi.model.WiFiStrength
import localization.StringProvider

sealed class CurrentConnectionUiModel {
    data class Connected(
        val wifiName: String?,
        val wiFiStrength: WiFiStrength,
    ) : CurrentConnectionUiModel()

    data class Error(
        @StringRes val message: Int,
    ) : CurrentConnectionUiModel()

    data object NotConnected : CurrentConnectionUiModel()
    data object NoData : CurrentConnectionUiModel()

    /**
     * Refresh is offered when disconnected, on error, or when connected at ZERO strength. A
     * Connected model at any other strength, and NoData, return false.
     */
    val canTapToRefresh: Boolean
        get() = when (this) {
            is Connected -> wiFiStrength == WiFiStrength.ZERO
            is NoData -> false
            is NotConnected -> true
            is Error -> true
        }

    /**
     * Returns an empty string instead of null for NoData and for a Connected model with no
     * wifiName, so callers always get text.
     */
    fun getPrimaryText(translate: StringProvider): String = when (this) {
        is Connected -> wifiName ?: ""
        is NotConnected -> translate.getStringById(R.string.wifinetworks_disconnected)
        is Error -> translate.getStringById(this.message)
        is NoData -> ""
    }

    /**
     * Null means no second line, and only NotConnected and NoData return it. Connected at ZERO
     * strength gets the refresh prompt, which matches canTapToRefresh. Any other strength shows
     * the app name.
     */
    fun getSecondaryText(translate: StringProvider): String? = when (this) {
        is Connected ->
            if (wiFiStrength == WiFiStrength.ZERO) {
                translate.getStringById(R.string.wifinetworks_refreshwifi)
            } else {
                translate.getStringById(CoreR.string.app_name)
            }

        is NotConnected -> null
        is Error -> translate.getStringById(R.string.wifisms_error)
        is NoData -> null
    }

    val showDisconnectOption: Boolean
        get() = when (this) {
            is Connected -> true
            else -> false
        }

    /**
     * The when over WiFiStrength has no else branch, so adding a strength value breaks compilation
     * until it gets an icon here.
     */
    @get:DrawableRes
    val iconId: Int
        get() = when (this) {
            is Connected -> when (wiFiStrength) {
                WiFiStrength.VERY_STRONG -> R.drawable.wifi_full
                WiFiStrength.STRONG -> R.drawable.wifi_full_three_fourth
                WiFiStrength.MEDIUM -> R.drawable.wifi_half
                WiFiStrength.WEAK -> R.drawable.wifi_low
                WiFiStrength.ZERO -> R.drawable.wifi_0
            }

            is NotConnected -> R.drawable.wifi_disconnected
            is NoData -> R.drawable.wifi_full
            is CurrentConnectionUiModel.Error -> R.drawable.ic_wifi_error
        }
}
