package account.chat

import com.selvozo.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppGraph
import testing.AppGraph.viewModel
import testing.AppTestRunner

/**
 * Via AppGraph (the chat SDK is a stand-in with no chat server): the chat's view model builds its
 * configuration for anna's panel with a chat token that the stand-in issued.
 */
@RunWith(AppTestRunner::class)
@Config(application = App::class)
class BraroRixViewModelTest {
    @Test
    fun theChatIsConfiguredWithATokenFromTheStandIn() {
        val viewModel = AppGraph.signedIn().viewModel(BraroRixViewModel::class.java)
        AppGraph.idleUntil { viewModel.chatConfigLiveData.value != null }
        val config = viewModel.chatConfigLiveData.value!!
        assertFalse(config.token.isNullOrEmpty())
        assertEquals("anna@example.com", config.email)
        assertEquals("10001", config.panelId)
    }
}
