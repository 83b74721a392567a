package com.selvozo.crow.dialog.terms

import android.content.Intent
import android.widget.Button
import android.widget.CheckBox
import com.selvozo.App
import com.selvozo.crow.R
import com.selvozo.domain.panel.model.ProductTypeModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.Home.fragment
import testing.StandInApi
import testing.StandInState

/**
 * Accepting the latest terms, driven from the launcher: anna's terms are to be accepted (the
 * stand-in's updatedTermsRequired), so the video screen's card opens the crow TermsDialog instead of the video
 * app; ticking the box and accepting sends AcceptLatestTerms, and the stand-in no longer asks for them; the video
 * screen, told of the accept, goes on to the video app (its store page).
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class TermsDialogTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun theLatestTermsAreAcceptedFromTheVideoScreen() {
        standIn.user("anna@example.com").addProperty("updatedTermsRequired", true)
        val home = Home.open()
        val activity = home.get()
        Home.openTile(activity, ProductTypeModel.Video)
        Home.click("Video.Screen.Card")
        Home.idleUntil { activity.fragment(TermsDialog::class.java)?.view != null }
        val dialog = activity.fragment(TermsDialog::class.java)!!.requireView()
        dialog.findViewById<CheckBox>(R.id.agree_check_box)!!.performClick()
        dialog.findViewById<Button>(R.id.accept_button)!!.performClick()
        Home.idleUntil { StandInApi.userValue("anna@example.com", "updatedTermsRequired") == "false" }
        Home.idleUntil { activity.fragment(TermsDialog::class.java) == null }
        assertEquals("false", StandInApi.userValue("anna@example.com", "updatedTermsRequired"))
        // The accept reaches the video screen (terms-dialog-key), which goes on to the video app, or its store page where it is not installed.
        var started: Intent? = null
        Home.idleUntil { shadowOf(activity).nextStartedActivity?.also { started = it } != null }
        assertEquals(Intent.ACTION_VIEW, started?.action)
        Home.close(home)
    }
}
