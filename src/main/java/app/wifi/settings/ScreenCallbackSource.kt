package app.wifi.settings

import app.media.showToast
import app.media.smsCodeErrorMessageId
import app.settings.temperature.setGone
import app.settings.temperature.visibleIf
import com.selvozo.models.error.ApiError
import com.selvozo.models.error.SmsCodeError
import com.selvozo.tc.ui.settings.wifi.WifiSettingsFragment
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import result.Result

/**
 * Source form of the R8-merged ScreenCallback.kt (kept out, as given): of its kinds, the built code makes kind 0, the
 * TC Wi-Fi screen's observer of the panel's networks, which fills the connected list with the first connected network
 * and the available list with the others, or shows the error. The given kind names the views of another version's
 * binding (wifiLoader, connectedHeader, availableList): here they are the fragment's NetworkListBinding's (loadingView,
 * connectedLabel, networkList); its string provider is the fragment's translation service, its API error dialog the
 * fragment's showPanelError, and its SMS-code error the code's own message for that error.
 */
class ScreenCallback(val index: Int, val target: Any?) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (index) {
            0 -> {
                val result = value as Result<*, *>
                val fragment = target as WifiSettingsFragment
                val binding = fragment.binding
                val context = fragment.context
                // A fragment without a context drops the whole result, and the loader stays visible.
                if (context != null) {
                    binding.loadingView.setGone()
                    when (result) {
                        is Result.Success -> {
                            val wifis = result.value as List<WifiClientModel>
                            // Only the first connected network is shown; the available list keeps only unconnected ones.
                            val connected = wifis.firstOrNull { it.connected }
                            binding.connectedLabel.visibleIf(connected != null)
                            binding.connectedList.visibleIf(connected != null)
                            // An empty adapter is still set, so rows from an earlier scan are cleared.
                            binding.connectedList.adapter = WifiClientAdapter(
                                context as FragmentContextWrapper, listOfNotNull(connected), fragment.translationService
                            )
                            binding.networkList.adapter = WifiClientAdapter(
                                context, wifis.filter { !it.connected }, fragment.translationService
                            )
                            fragment.updateVisibility()
                        }
                        is Result.Failure -> {
                            val error = result.error as SmsCodeError
                            if (error !is SmsCodeError.InvalidSmsCode && error !is SmsCodeError.TooManyAttempts) {
                                fragment.showPanelError(error as ApiError)
                            } else {
                                showToast(context, smsCodeErrorMessageId(error), fragment.translationService)
                            }
                            timber.log.Timber.Forest.e("Error getting wifis $error")
                        }
                    }
                }
            }
        }
        return Unit
    }
}
