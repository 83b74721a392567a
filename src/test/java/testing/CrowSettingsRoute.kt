package testing

import com.selvozo.crow.CrowActivity
import com.selvozo.domain.panel.model.AppTypeModel
import org.robolectric.android.controller.ActivityController
import smscode.SmsCodeDialog
import smscode.SmsCodeViewModel
import testing.Home.fragment

/**
 * The crow settings' route (issue 23), for the crow settings screen tests: the home (anna, panel 10001), its settings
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
}
