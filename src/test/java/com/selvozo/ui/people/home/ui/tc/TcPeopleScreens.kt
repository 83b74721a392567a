package com.selvozo.ui.people.home.ui.tc

import app.di.AppComponent2
import com.selvozo.App
import com.selvozo.crow.R
import com.selvozo.ui.people.permanent.detail.PeopleScreens
import com.selvozo.ui.people.permanent.detail.userdetail.PermanentUserTcFragment
import com.selvozo.ui.people.permanent.list.tc.PermanentUserListTcFragment
import com.selvozo.crow.CrowActivity
import com.selvozo.crow.home.miniapps.MiniAppsFragment
import com.selvozo.domain.panel.model.AppTypeModel
import kotlinx.coroutines.runBlocking
import org.robolectric.android.controller.ActivityController
import testing.AppGraph
import testing.Home
import testing.Home.fragment

/** The TC people screens as anna reaches them: her TC panel 20001 loaded as the property switcher loads it, the TC people tile. */
object TcPeopleScreens {
    /** CrowActivity at the TC people overview (FenlaRoTcFragment), opened by the TC people tile's handler. */
    fun openOverview(): ActivityController<CrowActivity> {
        val controller = Home.open()
        val activity = controller.get()
        tcPanelTiles(activity).onProductTypeSelected(AppTypeModel.Tc.People)
        Home.idleUntil { activity.fragment(FenlaRoTcFragment::class.java)?.isResumed == true }
        return controller
    }

    /** The home's tiles (MiniAppsFragment) once anna's TC panel 20001 is loaded, as the property switcher loads it. */
    fun tcPanelTiles(activity: CrowActivity): MiniAppsFragment {
        var home: MiniAppsFragment? = null
        Home.idleUntil { home = activity.fragment(MiniAppsFragment::class.java); home?.isResumed == true }
        val app = (activity.application as App).generatedComponent() as AppComponent2
        runBlocking { AppGraph.loadPanel(app, "20001") }
        return home!!
    }

    /**
     * On the overview, the permanent users card opens the TC list, whose add action opens the TC user's sheet; [name]
     * and [pin] are entered, then [password] and the SMS code.
     */
    fun addPermanentUser(activity: CrowActivity, name: String, pin: String, password: String) {
        Home.click("People.Screen.Permanent")
        Home.idleUntil { activity.fragment(PermanentUserListTcFragment::class.java)?.isResumed == true }
        Home.click(activity.getString(R.string.add_user))
        Home.idleUntil { activity.fragment(PermanentUserTcFragment::class.java)?.isResumed == true }
        PeopleScreens.type(0, name)
        Home.click("WizardStep.Next")
        PeopleScreens.type(0, pin)
        Home.click("WizardStep.Next")
        PeopleScreens.confirmWithPassword(activity, password)
    }
}
