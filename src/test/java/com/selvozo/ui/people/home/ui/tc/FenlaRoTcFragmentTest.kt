package com.selvozo.ui.people.home.ui.tc

import app.di.AppComponent2
import app.panel.usecase.PmsLoadNewPanelUseCase
import com.selvozo.App
import com.selvozo.crow.R
import com.selvozo.crow.home.miniapps.MiniAppsFragment
import com.selvozo.domain.panel.model.AppTypeModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.Home.fragment
import testing.Screens

/**
 * The people overview on a TC panel, screen-driven: on CrowActivity's home (anna), with her TC panel
 * 20001 loaded as the property switcher loads it, the TC people tile's handler opens FenlaRoTcFragment
 * through crow_home_graph's action_to_people_tc; its app users card counts Anna from the stand-in.
 * Saves target/screens/people-tc.png.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class FenlaRoTcFragmentTest {
    @Test
    fun theTcPeopleTileOpensTheOverview() {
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
        val title = activity.getString(R.string.people_app_user_list_title)
        var texts = emptyList<String>()
        Home.idleUntil { texts = Screens.show("people-tc", activity); texts.getOrNull(texts.indexOf(title) + 1) == "1" }
        assertEquals(texts.toString(), "1", texts[texts.indexOf(title) + 1])
        controller.pause().stop().destroy()
    }
}
