package com.selvozo.ui.people.permanent.detail

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.selvozo.crow.CrowActivity
import com.selvozo.crow.R
import com.selvozo.crow.home.miniapps.MiniAppsFragment
import com.selvozo.domain.panel.model.AppTypeModel
import com.selvozo.ui.people.permanent.list.PermanentUserListFragment
import org.robolectric.android.controller.ActivityController
import smscode.SmsCodeDialog
import smscode.SmsCodeViewModel
import testing.Home
import testing.Home.fragment
import testing.StandInApi

/** The permanent users' screens as anna reaches them: the home's people tile, the overview's permanent users card. */
object PeopleScreens {
    /** CrowActivity at the permanent user list of panel 10001, opened from the home's people tile. */
    fun openList(): ActivityController<CrowActivity> {
        val controller = Home.open()
        val activity = controller.get()
        var home: MiniAppsFragment? = null
        Home.idleUntil { home = activity.fragment(MiniAppsFragment::class.java); home?.isResumed == true }
        home!!.onProductTypeSelected(AppTypeModel.People)
        Home.click("People.Screen.Permanent")
        Home.idleUntil { activity.fragment(PermanentUserListFragment::class.java)?.isResumed == true }
        return controller
    }

    /** From the list, the add action opens PermanentUserFragment's add steps; the name step is filled and passed. */
    fun startAdding(activity: CrowActivity, firstName: String, lastName: String) {
        Home.click(activity.getString(R.string.add_user))
        Home.idleUntil { activity.fragment(PermanentUserFragment::class.java)?.isResumed == true }
        type(0, firstName)
        type(1, lastName)
        Home.click("WizardStep.Next")
    }

    /** On the list, a tap on [name] opens the user's sheet (PermanentUserFragment's overview). */
    fun openUser(activity: CrowActivity, name: String) {
        Home.click(name)
        Home.idleUntil { activity.fragment(PermanentUserFragment::class.java)?.isResumed == true }
    }

    /**
     * In the SMS code sheet, asks for the code and enters the one that the stand-in texts to anna, as the sheet's SMS
     * consent hands it over (its digit fields refocus themselves without end under this Compose version when a digit
     * moves the focus on).
     */
    fun enterSmsCode(activity: CrowActivity) {
        Home.click("SmsCode.Screen.Request")
        val sms = activity.fragment(SmsCodeDialog::class.java)!!
        Home.idleUntil { sms.viewModel.state.value is SmsCodeViewModel.ViewState.EnterCode }
        sms.viewModel.enterDigit(StandInApi.lastCodeSentTo("+4791234567"))
    }

    /** In the password dialog that a TC user's change asks for, [password] and OK, then the SMS code sheet. */
    fun confirmWithPassword(activity: CrowActivity, password: String) {
        type(0, password)
        Home.click(activity.getString(R.string.ok))
        enterSmsCode(activity)
    }

    /** Types [text] into the [index]th text field of the top window, as the keyboard does. */
    fun type(index: Int, text: String) {
        Home.idleUntil { editable().size > index }
        editable()[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        Home.idleUntil { true }
    }

    /** Types [text] into the last text field of the top window (a phone number after its prefix). */
    fun typeLast(text: String) {
        Home.idleUntil { editable().isNotEmpty() }
        type(editable().size - 1, text)
    }

    private fun editable(): List<SemanticsNode> = Home.windows().lastOrNull { it.isShown }?.let(::composeRoots).orEmpty()
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
        .filter { it.config.getOrNull(SemanticsActions.SetText) != null }

    private fun composeRoots(view: View): List<ViewRootForTest> = when {
        view is ViewRootForTest -> listOf(view.also { it.measureAndLayoutForTest() })
        view is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }
}
