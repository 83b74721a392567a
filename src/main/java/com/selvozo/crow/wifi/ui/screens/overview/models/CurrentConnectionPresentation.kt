/*
 * Models the current Wi-Fi connection shown on the overview screen and maps each case to UI
 * choices. These choices are whether disconnect or tap-to-refresh is offered, which icon is drawn,
 * and which primary and secondary strings appear. Text is resolved through the passed Translator
 * at call time, so the model keeps resource ids and raw data rather than finished strings.
 */
package com.selvozo.crow.wifi.ui.screens.overview.models

import androidx.annotation.DrawableRes
import com.selvozo.crow.R
import com.selvozo.domain.wifi.model.WiFiStrength
import translation.Translator

internal sealed class CurrentConnectionPresentation {

    /**
     * message is a string resource id, which getPrimaryText turns into text.
     */
    data class Error(val message: Int) : CurrentConnectionPresentation()

    data class Connected(val wifiName: String?, val wiFiStrength: WiFiStrength) :
        CurrentConnectionPresentation()

    data object NotConnected : CurrentConnectionPresentation()
    data object NoData : CurrentConnectionPresentation()

    val showDisconnectOption: Boolean
        get() = this is Connected

    val canTapToRefresh: Boolean
        get() = this is Error

    /**
     * Checked case by case with ifs rather than a when, and every subclass returns before the
     * final throw is reached.
     */
    @get:DrawableRes
    val iconId: Int
        get() {
            if (this is Connected) {
                return when (wiFiStrength) {
                    WiFiStrength.VERY_STRONG -> R.drawable.ic_wifi_very_strong
                    WiFiStrength.STRONG -> R.drawable.ic_wifi_strong
                    WiFiStrength.MEDIUM -> R.drawable.ic_wifi_medium
                    // ZERO shares the weak icon.
                    WiFiStrength.WEAK, WiFiStrength.ZERO -> R.drawable.ic_wifi_weak
                }
            }
            // NoData shows the same icon as a very strong connection, paired with empty primary
            // text.
            if (this is NoData) return R.drawable.ic_wifi_very_strong
            if (this is Error) return R.drawable.ic_error_outlined
            if (this == NotConnected) {
                return R.drawable.ic_wifi_not_connected
            }

            throw NoWhenBranchMatchedException()
        }

    /**
     * Connected with a null name yields an empty string, the same as NoData.
     */
    fun getPrimaryText(translate: Translator): String {
        return when (this) {
            is Connected -> wifiName ?: ""
            is Error -> translate.getString(message)
            is NoData -> ""
            NotConnected -> translate.getString(R.string.wifi_overview_warning_error)
        }
    }

    /**
     * Null means no second line of text. The Error retry hint goes with canTapToRefresh being true
     * only for Error.
     */
    fun getSecondaryText(translate: Translator): String? {
        return when (this) {
            is Connected -> translate.getString(R.string.wifi_smart_arm_connected)
            is Error -> translate.getString(R.string.tapToRetry)
            NotConnected, NoData -> null
        }
    }
}
