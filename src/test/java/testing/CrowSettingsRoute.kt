package testing

import androidx.navigation.fragment.findNavController
import com.selvozo.crow.CrowActivity
import com.selvozo.crow.R
import com.selvozo.crow.home.settings.wifi.WiFiSettingsOverviewFragment
import com.selvozo.domain.panel.model.AppTypeModel
import org.robolectric.android.controller.ActivityController
import smscode.SmsCodeDialog
import smscode.SmsCodeViewModel
import testing.Home.fragment

/**
 * The crow settings' route, for the crow settings screen tests: the home (anna, panel 10001), its settings
 * tile, the property hub's row ("Tab settings"), and the SMS code sheet that a row or an action opens.
 */
object CrowSettingsRoute {
    /** Opens the home and, through its settings tile, the settings home. */
    fun open(): ActivityController<CrowActivity> {
        val home = Home.open()
        Home.openTile(home.get(), AppTypeModel.Settings)
        return home
    }

    /** From the settings home, the property hub's row titled [row]. */
    fun openPropertyRow(row: String) {
        Home.click("Tab settings")
        Home.click(row)
    }

    /** In the SMS code sheet just opened: asks for the code and enters the one that anna's phone was sent. */
    fun enterSmsCode(activity: CrowActivity) {
        Home.click("SmsCode.Screen.Request")
        val sms = activity.fragment(SmsCodeDialog::class.java)!!
        Home.idleUntil { sms.viewModel.state.value is SmsCodeViewModel.ViewState.EnterCode }
        // handed to the sheet's view model as its SMS consent does (its digit fields refocus without end here)
        sms.viewModel.enterDigit(StandInApi.lastCodeSentTo("+4791234567"))
    }

    /**
     * On the settings home: the SMS code entered where the home asks for it, at its Wi-Fi row, for a route that opens
     * no sheet of its own (its save sends the code entered last in the session); then back at the settings home.
     */
    fun enterSmsCodeAtWifiRow(activity: CrowActivity) {
        Home.click(activity.getString(R.string.settings_wifi))
        enterSmsCode(activity)
        Home.idleUntil { activity.fragment(WiFiSettingsOverviewFragment::class.java)?.isResumed == true }
        // back, as the home's navigation takes it (the nested graph's host is not the activity's back handler)
        activity.fragment(WiFiSettingsOverviewFragment::class.java)!!.findNavController().navigateUp()
    }
}
