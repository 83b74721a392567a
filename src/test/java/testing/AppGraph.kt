package testing

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.work.WorkInfo
import androidx.work.impl.WorkManagerImpl
import com.selvozo.ui.WidgetWorker
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import app.di.AppComponent2
import app.di.ViewModelComponentImpl
import app.panels.PanelSelectionViewModel
import app.panels.setDefaultPanelSuspend
import com.selvozo.App
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import result.Result

/**
 * The app's own component (App under AppTestRunner) against the stand-in: signed in through its
 * credentials repository, the user fetched and the panel loaded as the start does, and view models
 * built by its ViewModelComponentImpl.
 */
object AppGraph {
    fun signedIn(user: String = "anna@example.com", password: String = "Alarm123!", panelId: String = "10001"): AppComponent2 {
        StandInApi.startForApp()
        // WorkManager keeps its instance in static fields: each test's App gets its own (the widgets).
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        WorkManagerImpl.setDelegate(null)
        val component = (RuntimeEnvironment.getApplication() as App).generatedComponent() as AppComponent2
        component.credentialsRepositoryProvider.get().login(user, password)
        idleUntil { component.credentials().value.token != null }
        runBlocking {
            component.authenticationUseCase().loginUser()
            loadPanel(component, panelId)
        }
        return component
    }

    /** Loads panel [panelId] as the property switcher does (PanelListActivity: setDefaultPanelSuspend on its view model). */
    suspend fun loadPanel(component: AppComponent2, panelId: String) {
        val switcher = component.viewModel(PanelSelectionViewModel::class.java)
        setDefaultPanelSuspend(switcher, panelId)
        assertTrue("panel $panelId not loaded", switcher.resultLiveData.value is Result.Success)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewModel> AppComponent2.viewModel(type: Class<T>, state: SavedStateHandle = SavedStateHandle()): T =
        ViewModelComponentImpl(this, null, state, null).hiltViewModelMap[type]!!.get() as T

    /** The assisted factory of a view model made from its model, from the view-model component's assisted map. */
    @Suppress("UNCHECKED_CAST")
    fun <F> AppComponent2.assistedFactory(type: Class<out ViewModel>): F =
        ViewModelComponentImpl(this, null, SavedStateHandle(), null).hiltViewModelAssistedMap[type] as F

    /**
     * Waits until WorkManager has run the test's work and its bookkeeping, which goes on in WorkManager's
     * own threads, before the test ends and its database is closed under them.
     */
    fun settleWork() {
        val work = WorkManagerImpl.getInstance(RuntimeEnvironment.getApplication())
        idleUntil { work.getWorkInfosByTag(WidgetWorker::class.java.name).get().none { it.state == WorkInfo.State.RUNNING } }
        repeat(3) {
            val drained = CountDownLatch(1)
            work.workTaskExecutor.executeOnTaskThread { drained.countDown() }
            drained.await(5, TimeUnit.SECONDS)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Runs the main looper (viewModelScope) until [done]; it gives up once the app has sent the stand-in no call for
     * 20 s (a loaded machine gets the time its calls take), after 5 minutes at most.
     */
    fun idleUntil(done: () -> Boolean) {
        if (StandInApi.untilMet(quiet = 20_000, pause = 25) { shadowOf(Looper.getMainLooper()).idle(); done() }) return
        assertTrue("timed out", done())
    }
}
