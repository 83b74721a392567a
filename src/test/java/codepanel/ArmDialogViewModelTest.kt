package codepanel

import app.home.update.HomeViewModel
import app.home.update.PanelResult
import com.selvozo.App
import com.selvozo.models.ArmStatus
import com.selvozo.models.commands.ArmCommand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import result.Result
import testing.AppGraph
import testing.AppGraph.viewModel
import testing.AppTestRunner

/** Arm dialog: quick arm off, the code panel takes a code of the panel's length; the home (the dialog's listener) sends it and the stand-in checks it. */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class ArmDialogViewModelTest {
    @Test
    fun theCodeFromTheCodePanelArmsThePanel() {
        val app = AppGraph.signedIn()
        val (dialog, codePanel, home) = Triple(app.viewModel(ArmDialogViewModel::class.java), app.viewModel(CodePanelViewModel::class.java), app.viewModel(HomeViewModel::class.java))
        val entry = codePanel.panelCodeLength.launchIn(CoroutineScope(Dispatchers.Main))
        AppGraph.idleUntil { codePanel.panelCodeLength.value != null }.also { entry.cancel() }
        assertFalse(dialog.canBrameNia.value)
        assertEquals(4, codePanel.panelCodeLength.value)
        fun send(command: ArmCommand): PanelResult {
            var result: PanelResult? = null
            home.sendCommand(command).observeForever { result = it }
            return AppGraph.idleUntil { result != null }.let { result!! }
        }
        fun status() = (runBlocking { app.pmsRepositoryProvider.get().setArmedState(false) } as Result.Success).value.status
        assertTrue(send(ArmCommand.ArmFully("0000")) is PanelResult.Error)
        try {
            assertEquals(PanelResult.Success, send(ArmCommand.ArmFully("1234")))
            assertEquals(ArmStatus.ArmedTotal, status())
        } finally {
            send(ArmCommand.Disarm("1234"))
        }
        assertEquals(ArmStatus.Disarmed, status())
    }
}
