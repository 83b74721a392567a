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
import testing.Home
import testing.Home.fragment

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

    /** Types [text] into the [index]th text field of the top window, as the keyboard does. */
    fun type(index: Int, text: String) {
        Home.idleUntil { editable().size > index }
        editable()[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        Home.idleUntil { true }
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
