package wifi.hilt

import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.selvozo.crow.R
import com.selvozo.crow.home.settings.wifi.WiFiSettingsOverviewFragment

/**
 * Source form of the kept-out R8-merged WiFiOverviewActionLambda.java (panel Wi-Fi), under the name its
 * callers call, for the kind whose caller is in the build: kind 0, the Wi-Fi overview's "add a network manually",
 * which opens AddWiFiManuallyFragment (action R.id.action_wiFiSettingsOverviewFragment_to_addWiFiManuallyFragment).
 */
class WiFiOverviewActionLambda(val kind: Int, val fragment: Fragment) {

    operator fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                (fragment as WiFiSettingsOverviewFragment).findNavController()
                    .navigate(ActionOnlyNavDirections(R.id.action_wiFiSettingsOverviewFragment_to_addWiFiManuallyFragment))
            }
            else -> throw UnsupportedOperationException("WiFiOverviewActionLambda kind $kind is in the kept-out WiFiOverviewActionLambda.java")
        }
    }
}
