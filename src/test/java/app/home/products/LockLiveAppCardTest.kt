package app.home.products

import com.selvozo.App
import com.selvozo.crow.R
import com.selvozo.crow.home.products.locks.LocksFragment
import com.selvozo.crow.home.products.locks.settings.LocksSettingsFragment
import com.selvozo.domain.panel.model.ProductTypeModel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppTestRunner
import testing.Home
import testing.Home.fragment
import testing.Screens
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.allefen.AlleFenViewModel
import com.selvozo.crow.home.allefen.model.LiveAppError
import com.selvozo.models.LockingEvent
import testing.AppGraph
import testing.AppGraph.viewModel

/**
 * The door-lock live-app card on the crow home, screen-driven: on SAS panel 10001 the locks product starts as a
 * mini-app tile (its live-app setting is off); the locks screen's settings (LocksViewModel.openSettings, as its top
 * bar's settings button runs it) open LocksSettingsFragment, whose rapid-disarming toggle turns the setting on; back
 * on the home the product shows as the live-app card with the stand-in's lock and its status icon (liveapp/ui named
 * its icons by id resources: now the locks' drawables), and a tap on the card opens the locks screen again. Saves
 * target/screens/lock-card.png.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class, qualifiers = "w411dp-h891dp-xhdpi")
class LockLiveAppCardTest {
    @Test
    fun theSettingsToggleShowsTheCardAndTheCardOpensTheLocks() {
        val controller = Home.open()
        val activity = controller.get()
        // the window is drawn as a device draws each frame (Compose lays out the grid's new nodes then)
        Home.idleUntil { Home.draw(activity.window.decorView); Home.nodes("Lock.Mini.App").isNotEmpty() }
        assertTrue(Home.nodes("Lock").isEmpty())

        Home.openTile(activity, ProductTypeModel.Lock(emptyList(), true))
        Home.waitFor("Inngangsdør")
        activity.fragment(LocksFragment::class.java)!!.locksViewModel.openSettings()
        LiveAppCards.toggle(activity.getString(R.string.zm_rapid_disarming))
        LiveAppCards.backHome(activity, LocksSettingsFragment::class.java, LocksFragment::class.java)
        // the card with its title and the lock's name
        Home.idleUntil {
            Home.draw(activity.window.decorView)
            Screens.show("lock-card", activity).containsAll(listOf(activity.getString(R.string.DEVICELISTBADGEFRAGMENT_MY_LOCK_TITLE), "Inngangsdør"))
        }
        assertTrue(Home.nodes("Lock.Mini.App").isEmpty())

        assertTrue(Home.tap("Lock"))
        Home.idleUntil { activity.fragment(LocksFragment::class.java)?.isResumed == true }
        Home.close(controller)
    }

    /** A quick lock that the stand-in refuses (panel 10001 has no quick arm, and a quick lock sends no code) says that locking failed. */
    @Test
    fun aRefusedQuickLockSaysThatLockingFailed() {
        val liveApps = AppGraph.signedIn().viewModel(AlleFenViewModel::class.java)
        val errors = mutableListOf<LiveAppError>()
        liveApps.viewModelScope.launch { liveApps.alleFenState.collect { errors += it } }
        liveApps.viewModelScope.launch { liveApps.lockDelegate.quickLock(LockingEvent.Lock("LK-1001")) }
        AppGraph.idleUntil { errors.isNotEmpty() }
        assertTrue(errors.single() is LiveAppError.LockingFailed)
    }
}
