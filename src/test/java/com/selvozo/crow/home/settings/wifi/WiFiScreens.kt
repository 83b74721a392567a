package com.selvozo.crow.home.settings.wifi

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.selvozo.crow.CrowActivity
import com.selvozo.crow.R
import com.selvozo.domain.panel.model.AppTypeModel
import org.robolectric.android.controller.ActivityController
import smscode.SmsCodeDialog
import smscode.SmsCodeViewModel
import testing.Home
import testing.Home.fragment
import testing.StandInApi

/** The route to the panel's Wi-Fi: settings tile, the Wi-Fi row, the SMS code that anna was sent. */
object WiFiScreens {
    /** The home, then the Wi-Fi overview behind the SMS code, once it shows the connected network [network]. */
    fun openOverview(network: String): ActivityController<CrowActivity> {
        val controller = Home.open()
        val activity = controller.get()
        Home.openTile(activity, AppTypeModel.Settings)
        Home.click(activity.getString(R.string.settings_wifi))
        Home.click("SmsCode.Screen.Request")
        val sms = activity.fragment(SmsCodeDialog::class.java)!!
        Home.idleUntil { sms.viewModel.state.value is SmsCodeViewModel.ViewState.EnterCode }
        sms.viewModel.enterDigit(StandInApi.lastCodeSentTo("+4791234567"))
        Home.idleUntil { activity.fragment(WiFiSettingsOverviewFragment::class.java)?.isResumed == true }
        Home.waitFor(network)
        return controller
    }

    /** On the overview, the connected network's "disconnect", confirmed in its dialog, as the user does. */
    fun confirmDisconnect(activity: CrowActivity) {
        val disconnect = activity.getString(R.string.disconnect)
        Home.click(disconnect)
        Home.waitFor("ConfirmDisconnectDialog")
        // The dialog's confirm button, labelled as the network's action, is the last node so labelled.
        generateSequence(Home.nodes(disconnect).last()) { it.parent }
            .firstNotNullOf { it.config.getOrNull(SemanticsActions.OnClick)?.action }.invoke()
    }

    /** From the overview, the manual form ("add network") with [ssid] and [password] typed in. */
    fun fillForm(activity: CrowActivity, ssid: String, password: String) {
        Home.click(activity.getString(R.string.add_network))
        Home.idleUntil { activity.fragment(AddWiFiManuallyFragment::class.java)?.isResumed == true }
        val form = activity.fragment(AddWiFiManuallyFragment::class.java)!!
        type("Ssid", ssid)
        type("Password", password)
        Home.idleUntil { form.viewModel.state.ssid == ssid && form.viewModel.state.password == password }
    }

    /** Enters [text] in the field tagged [tag], as the keyboard would. */
    fun type(tag: String, text: String) {
        Home.waitFor(tag)
        Home.nodes(tag).first().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }
}
