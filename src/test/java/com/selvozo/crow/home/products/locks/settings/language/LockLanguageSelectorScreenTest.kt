package com.selvozo.crow.home.products.locks.settings.language

import com.selvozo.App
import com.selvozo.crow.R
import com.selvozo.domain.panel.model.ProductTypeModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import smscode.SmsCodeDialog
import smscode.SmsCodeViewModel
import testing.AppTestRunner
import testing.Home
import testing.Home.fragment
import testing.Screens
import testing.StandInApi
import testing.StandInState

/**
 * A door lock's voice language, driven as a screen: the home's locks tile opens LocksFragment; a tap on the lock opens
 * its detail, whose language row asks for the SMS code first (the sheet, as for the lock's settings) and then opens
 * LockLanguageSelectorFragment, which lists the panel's lock languages from the stand-in, read with that code. The
 * language picked is saved with the lock's settings at the stand-in, and the lock's detail opened again shows it. The
 * code is handed to the sheet's view model as its SMS consent does (its digit fields refocus without end here).
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class LockLanguageSelectorScreenTest {
    @get:Rule val standIn = StandInState()

    private fun language() = standIn.panel("10001").getAsJsonObject("panel").getAsJsonArray("Locks")[0].asJsonObject
        .getAsJsonObject("SelectedLanguage").get("Id").asString

    @Test
    fun theLanguagePickedIsSavedOnTheLock() {
        val home = Home.open()
        val activity = home.get()
        Home.openTile(activity, ProductTypeModel.Lock(emptyList(), true))
        Home.waitFor(activity.getString(R.string.panel_lock_status_locked))
        Home.click("Locks.List.Item")
        Home.click(activity.getString(R.string.locks_language_header))

        Home.click("SmsCode.Screen.Request")
        val sms = activity.fragment(SmsCodeDialog::class.java)!!
        Home.idleUntil { sms.viewModel.state.value is SmsCodeViewModel.ViewState.EnterCode }
        sms.viewModel.enterDigit(StandInApi.lastCodeSentTo("+4791234567"))

        Home.waitFor("Svenska")
        Screens.show("lock-language", activity)
        Home.click("Svenska")
        Home.idleUntil { language() == "sv" }

        Home.waitFor(activity.getString(R.string.panel_lock_status_locked))
        Home.click("Locks.List.Item")
        Home.waitFor("Svenska")
        assertEquals(null, activity.fragment(LockLanguageSelectorFragment::class.java))
        Home.close(home)
    }
}
