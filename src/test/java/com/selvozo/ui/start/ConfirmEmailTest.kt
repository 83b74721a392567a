package com.selvozo.ui.start

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.test.core.app.ActivityScenario
import com.selvozo.App
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.AppGraph
import testing.AppTestRunner
import testing.StandInApi
import testing.StandInState

/**
 * Confirm e-mail, screen-driven: eva has not confirmed her e-mail, so after she signs in at the launcher
 * the stand-in refuses her panel list (403) and the start shows the code's ConfirmEmailDialog
 * (LoginOutcome.ConfirmEmailRequired); its resend button has the stand-in send the verification e-mail
 * again (persons/me/resendemailverification).
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class ConfirmEmailTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun theDialogSendsTheVerificationMailAgain() {
        StandInApi.startForApp()
        val intent = Intent(RuntimeEnvironment.getApplication(), StartActivity::class.java)
            .putExtra("USER_NAME", "eva@example.com").putExtra("USER_PASSWORD", "Alarm789!")
        ActivityScenario.launch<StartActivity>(intent).use { scenario ->
            lateinit var start: StartActivity
            scenario.onActivity { start = it }
            AppGraph.idleUntil { start.supportFragmentManager.findFragmentByTag("confirmEmailRequiredDialog")?.view != null }
            assertNull(StandInApi.userValue("eva@example.com", "_verificationMailSent"))

            val dialog = start.supportFragmentManager.findFragmentByTag("confirmEmailRequiredDialog")!!.requireView()
            clickable(dialog).first().config[SemanticsActions.OnClick].action!!.invoke() // the resend button, above "refresh"
            AppGraph.idleUntil { StandInApi.userValue("eva@example.com", "_verificationMailSent") != null }
        }
    }

    /** The clickable semantics nodes under [view], in the order they are composed. */
    private fun clickable(view: View): List<SemanticsNode> {
        (view as? ViewRootForTest)?.measureAndLayoutForTest()
        val own = (view as? ViewRootForTest)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = false)
            ?.filter { SemanticsActions.OnClick in it.config }.orEmpty()
        return own + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { clickable(g.getChildAt(it)) } } ?: emptyList())
    }
}
