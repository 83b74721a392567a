package com.selvozo.tc.ui.settings.codes

import com.selvozo.App
import com.selvozo.tc.ui.home.settings.TcSettingsRoute
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.Home.fragment
import testing.StandInState

/**
 * A TC panel code changed (with the loader), screen-driven: a code user tapped on the panel codes
 * screen opens EditPanelCodeActivity behind the SMS-code check; the new code, typed twice with a new name, goes on
 * through the account's password (PasswordActivity) to LoaderLongRunningActivity, which sends it to the stand-in
 * (AddPanelUser); its result closes the form, and the codes screen, opened again, lists the new name.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class TcPanelCodeChangeTest {
    @get:Rule
    val standIn = StandInState()

    @Test
    fun aCodeIsChangedAfterThePassword() {
        val home = TcPanelCodesRoute.open(standIn)
        val list = TcPanelCodesRoute.list(home, permanent = true)!!
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)

        // The SMS-code check, as the user passes it (a code is asked for and typed on the key pad).
        val pin = TcSettingsRoute.passCodeCheck(shadowOf(home).nextStartedActivityForResult.intent)

        val formRequest = shadowOf(pin).nextStartedActivityForResult.intent
        val form = Robolectric.buildActivity(EditPanelCodeActivity::class.java, formRequest).setup().get()
        val fields = TcPanelCodesRoute.fields(form)
        assertEquals("Hyttevakt", fields.mThirdInput.text.toString())
        fields.mFirstInput.setText("778899")
        fields.mSecondInput.setText("778899")
        fields.mThirdInput.setText("Hyttevakter")
        val (passwordRequest, loader) = TcPanelCodesRoute.send(form)
        assertEquals("778899", TcPanelCodesRoute.user(standIn, 1).get("_code").asString)

        // The loader's result reaches the form (forwarded past the password step), which closes; back on the settings
        // home through the codes screen's title bar, the panel users row lists the new name.
        shadowOf(form).receiveResult(passwordRequest, shadowOf(loader).resultCode, null)
        Home.idleUntil { form.isFinishing }
        home.fragment(DalmeVikFragment::class.java)!!.binding.titleBar.binding.closeButton.performClick()
        TcPanelCodesRoute.openCodes(home)
        Home.idleUntil { TcPanelCodesRoute.names(home, permanent = true) == listOf("Hyttevakter") }
    }
}
