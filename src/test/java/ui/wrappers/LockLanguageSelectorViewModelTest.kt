package ui.wrappers

import com.selvozo.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppGraph
import testing.AppGraph.viewModel
import testing.AppTestRunner
import testing.StandInApi

/** Door-lock voice language: the selector's view model from the app's component lists the panel's lock languages. */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class LockLanguageSelectorViewModelTest {
    @Test
    fun listsTheLockLanguagesOfThePanel() {
        val app = AppGraph.signedIn()
        runBlocking { app.twoFactorAuthService().requestSmsValidationCode() }
        app.login().pinCode = StandInApi.lastCodeSentTo("+4791234567")
        val selector = app.viewModel(LockLanguageSelectorViewModel::class.java)
        val screen = selector.lockLanguagesUiState.launchIn(CoroutineScope(Dispatchers.Main))

        AppGraph.idleUntil { selector.lockLanguagesUiState.value != LockLanguageSelectorUiState.Loading }
        screen.cancel()

        val shown = selector.lockLanguagesUiState.value as LockLanguageSelectorUiState.Success
        assertEquals(listOf("nb", "sv", "en"), shown.languages?.map { it.id })
    }
}
