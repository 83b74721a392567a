package com.selvozo.tc.ui.settings.codes

import android.view.View
import com.selvozo.App
import com.selvozo.tc.ui.home.settings.TcSettingsRoute
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import testing.AppTestRunner
import testing.Home
import testing.Home.fragment
import testing.StandInState

/**
 * A TC panel code added (with the loader), screen-driven: the codes screen's add button opens its menu,
 * whose permanent user row opens EditPanelCodeActivity for a new user; the name and the code typed twice go on through
 * the account's password (PasswordActivity) to LoaderLongRunningActivity, which sends them to the stand-in
 * (AddPanelUser); its result closes the form, and the codes screen, opened again, lists the new user.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class TcPanelCodeAddTest {
    @get:Rule
    val standIn = StandInState()

    @Test
    fun aPermanentCodeIsAdded() {
        val home = TcPanelCodesRoute.open(standIn)
        // Panel 20001 is armed and lacks CanModifyPanelWhileArmed: once the codes screen has the panel and its status,
        // the add button shows a notice, not its menu. Disarmed, the codes screen opened again lets a code be added.
        val armed = home.fragment(DalmeVikFragment::class.java)!!
        Home.idleUntil { armed.panelSettingsViewModel.panel.value != null && !armed.panelSettingsViewModel.canModifyPanel }
        armed.binding.addButton.performClick()
        assertEquals(View.GONE, armed.binding.emptyLayout.visibility)
        ShadowAlertDialog.getLatestAlertDialog()!!.dismiss()
        armed.binding.titleBar.binding.closeButton.performClick()
        standIn.panel("20001").getAsJsonObject("status").addProperty("Status", "1")
        TcPanelCodesRoute.openCodes(home)
        val codes = home.fragment(DalmeVikFragment::class.java)!!.binding
        codes.addButton.performClick()
        assertEquals(View.VISIBLE, codes.emptyLayout.visibility)
        codes.footerLayout.performClick()

        val form = Robolectric.buildActivity(EditPanelCodeActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val fields = TcPanelCodesRoute.fields(form)
        fields.mFirstInput.setText("135790")
        fields.mSecondInput.setText("135790")
        fields.mThirdInput.setText("Vaktmester")
        // The first sending goes without an SMS code (this path asks for none), so the stand-in refuses it and the
        // loader asks for the code (VerifyPin's revalidation); passed, the user taps done on the form again.
        val refused = TcPanelCodesRoute.send(form)
        TcSettingsRoute.passCodeCheck(shadowOf(refused.second).nextStartedActivity)
        val (passwordRequest, loader) = TcPanelCodesRoute.send(form)
        val added = TcPanelCodesRoute.user(standIn, 3)
        assertEquals(listOf("Vaktmester", "135790", "0"), listOf("Name", "_code", "Type").map { added.get(it).asString })

        // The loader's result closes the form; back on the settings home through the codes screen's title bar, the
        // panel users row lists the new user with the permanent ones.
        shadowOf(form).receiveResult(passwordRequest, shadowOf(loader).resultCode, null)
        Home.idleUntil { form.isFinishing }
        codes.titleBar.binding.closeButton.performClick()
        TcPanelCodesRoute.openCodes(home)
        Home.idleUntil { TcPanelCodesRoute.names(home, permanent = true) == listOf("Hyttevakt", "Vaktmester") }
    }
}
