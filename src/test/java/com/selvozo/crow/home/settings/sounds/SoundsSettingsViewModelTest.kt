package com.selvozo.crow.home.settings.sounds

import com.selvozo.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppGraph
import testing.AppGraph.viewModel
import testing.AppTestRunner
import testing.StandInState

/** Keypad sounds: a sound toggled through the view model from the app's component is read back from the stand-in on refresh. */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class SoundsSettingsViewModelTest {
    @get:Rule val standIn = StandInState()

    @Test
    fun aToggledKeypadSoundIsReadBack() {
        val sounds = AppGraph.signedIn().viewModel(SoundsSettingsViewModel::class.java)
        val screen = sounds.state.launchIn(CoroutineScope(Dispatchers.Main))
        AppGraph.idleUntil { sounds.state.value.sections.isNotEmpty() }
        val keypad = sounds.state.value.sections.single()

        sounds.onAction(SoundsAction.ToggleSoundAction(keypad.copy(soundOnDisarmFromPartialArm = !keypad.soundOnDisarmFromPartialArm)))
        AppGraph.idleUntil { !sounds.state.value.sections.single().isLoading }
        sounds.onAction(SoundsAction.RefreshAction)
        AppGraph.idleUntil { !sounds.state.value.isLoading }
        screen.cancel()

        assertEquals(!keypad.soundOnDisarmFromPartialArm, sounds.state.value.sections.single().soundOnDisarmFromPartialArm)
    }
}
