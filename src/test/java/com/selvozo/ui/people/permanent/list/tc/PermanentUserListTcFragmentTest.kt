package com.selvozo.ui.people.permanent.list.tc

import app.di.AppComponent2
import app.panel.usecase.PmsLoadNewPanelUseCase
import com.selvozo.App
import com.selvozo.crow.home.miniapps.MiniAppsFragment
import com.selvozo.domain.panel.model.AppTypeModel
import com.selvozo.ui.people.home.ui.tc.FenlaRoTcFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import com.google.gson.JsonParser
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.Home.fragment
import testing.Screens
import testing.StandInState

/**
 * The permanent users of a TC panel, screen-driven: on CrowActivity's home (anna) with her TC panel 20001 loaded as the
 * property switcher loads it, the TC people tile opens FenlaRoTcFragment, whose permanent users card opens
 * PermanentUserListTcFragment (crow_home_graph's action_fenlaRo_to_people), listing the panel's permanent user from
 * the stand-in (put there by the test; the stand-in's state is put back after). Saves target/screens/people-tc-permanent.png.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class PermanentUserListTcFragmentTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun theTcPermanentUsersCardListsThePanelsUsers() {
        // A permanent panel user (type 0) on the TC panel, as the panel's keypad would have it.
        standIn.panel("20001").getAsJsonObject("panelUsers").getAsJsonArray("Users").add(JsonParser.parseString(
            """{"IsActive": true, "HasCode": true, "HasTag": false, "Index": 3, "Type": 0, "Name": "Hege", "_code": "246802"}"""))
        val controller = Home.open()
        val activity = controller.get()
        var home: MiniAppsFragment? = null
        Home.idleUntil { home = activity.fragment(MiniAppsFragment::class.java); home?.isResumed == true }
        val app = (activity.application as App).generatedComponent() as AppComponent2
        runBlocking {
            PmsLoadNewPanelUseCase(app.pmsRepositoryProvider.get(), app.pmsGetPanelUseCase(), app.pmsSyncUseCase(), Dispatchers.IO)
                .loadPanel("20001")
        }
        home!!.onProductTypeSelected(AppTypeModel.Tc.People)
        Home.idleUntil { activity.fragment(FenlaRoTcFragment::class.java)?.isResumed == true }

        Home.click("People.Screen.Permanent")
        Home.idleUntil { activity.fragment(PermanentUserListTcFragment::class.java)?.isResumed == true }
        var texts = emptyList<String>()
        Home.idleUntil { texts = Screens.show("people-tc-permanent", activity); "Hege" in texts }
        controller.pause().stop().destroy()
    }
}
