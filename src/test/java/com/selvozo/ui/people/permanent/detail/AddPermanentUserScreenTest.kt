package com.selvozo.ui.people.permanent.detail

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.selvozo.App
import com.selvozo.crow.CrowActivity
import com.selvozo.crow.R
import com.selvozo.crow.home.miniapps.MiniAppsFragment
import com.selvozo.domain.panel.model.AppTypeModel
import com.selvozo.ui.people.permanent.list.PermanentUserListFragment
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import smscode.SmsCodeDialog
import smscode.SmsCodeViewModel
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.DeviceScreens
import testing.Home
import testing.Home.fragment
import testing.Screens
import testing.StandInApi
import testing.StandInState

/**
 * Adding a permanent user with a PIN, screen-driven: from the people tile (anna, panel 10001) the overview's
 * permanent users card opens the list, whose add action opens PermanentUserFragment's add steps (name, PIN,
 * permission level, app access); the last step asks for the SMS code that the stand-in texts to anna (the SMS code
 * sheet), and the user is created at the stand-in; the sheet closes and the list names the new user, read back from
 * the stand-in. The stand-in's state is put back after.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class AddPermanentUserScreenTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun aUserAddedThroughTheStepsIsListed() {
        val controller = Home.open()
        val activity = controller.get()
        var home: MiniAppsFragment? = null
        Home.idleUntil { home = activity.fragment(MiniAppsFragment::class.java); home?.isResumed == true }
        home!!.onProductTypeSelected(AppTypeModel.People)
        DeviceScreens.click(activity, "People.Screen.Permanent")
        Home.idleUntil { activity.fragment(PermanentUserListFragment::class.java)?.isResumed == true }
        DeviceScreens.waitFor(activity, activity.getString(R.string.add_user))
        DeviceScreens.click(activity, activity.getString(R.string.add_user))

        Home.idleUntil { activity.fragment(PermanentUserFragment::class.java)?.isResumed == true }
        type(activity, 0, "Cecilie")
        type(activity, 1, "Holm")
        DeviceScreens.click(activity, "WizardStep.Next")
        type(activity, 0, "3691")
        Screens.show("people-add-pin", activity)
        DeviceScreens.click(activity, "WizardStep.Next")
        DeviceScreens.click(activity, "WizardStep.Next")
        DeviceScreens.click(activity, "WizardStep.Next")
        DeviceScreens.click(activity, "SmsCode.Screen.Request")
        // The code goes in as the sheet's SMS consent hands it over (its digit fields refocus themselves without end
        // under this Compose version when a digit moves the focus on).
        val sms = activity.fragment(SmsCodeDialog::class.java)!!
        Home.idleUntil { sms.viewModel.state.value is SmsCodeViewModel.ViewState.EnterCode }
        sms.viewModel.enterDigit(StandInApi.lastCodeSentTo("+4791234567"))

        Home.idleUntil { activity.fragment(PermanentUserFragment::class.java) == null }
        var texts = emptyList<String>()
        Home.idleUntil { texts = Screens.show("people-added", activity); texts.any { "Cecilie" in it } }
        assertTrue(texts.toString(), texts.any { "Holm" in it })
        controller.pause().stop().destroy()
    }

    /** Types [text] into the [index]th text field of the top window, as the keyboard does. */
    private fun type(activity: CrowActivity, index: Int, text: String) {
        Home.idleUntil { editable().size > index }
        editable()[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        DeviceScreens.idleUntil(java.time.Duration.ofMillis(100)) { true }
    }

    private fun editable(): List<SemanticsNode> = roots().lastOrNull { it.isShown }?.let(::composeRoots).orEmpty()
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
        .filter { it.config.getOrNull(SemanticsActions.SetText) != null }

    private fun roots(): List<View> = android.view.WindowManagerGlobal.getInstance().let { g -> g.viewRootNames.map { g.getRootView(it) } }

    private fun composeRoots(view: View): List<ViewRootForTest> = when {
        view is ViewRootForTest -> listOf(view.also { it.measureAndLayoutForTest() })
        view is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }
}
