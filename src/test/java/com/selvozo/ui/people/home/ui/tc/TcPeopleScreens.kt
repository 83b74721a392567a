package com.selvozo.ui.people.home.ui.tc

import app.di.AppComponent2
import app.panel.usecase.PmsLoadNewPanelUseCase
import com.selvozo.App
import com.selvozo.crow.CrowActivity
import com.selvozo.crow.home.miniapps.MiniAppsFragment
import com.selvozo.domain.panel.model.AppTypeModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.robolectric.android.controller.ActivityController
import testing.Home
import testing.Home.fragment

/** The TC people screens as anna reaches them: her TC panel 20001 loaded as the property switcher loads it, the TC people tile. */
object TcPeopleScreens {
    /** CrowActivity at the TC people overview (FenlaRoTcFragment), opened by the TC people tile's handler. */
    fun openOverview(): ActivityController<CrowActivity> {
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
        return controller
    }
}
