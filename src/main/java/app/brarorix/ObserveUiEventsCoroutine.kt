/*
 * Routes chat actions from the view model to navigation while the activity is at least started.
 * LoadChat opens the chat right away with its config, while DeleteChat first connects to the chat
 * backend.
 */
package app.brarorix

import account.chat.ChatAction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.tasks.ChatConnectListener
import app.tasks.FeedbackTracker
import com.selvozo.chatbot.presentation.view.BraroRixActivity
import kotlinx.coroutines.CoroutineScope
import no.vellevik.sdk.ChatBackend.Objects.e_2

class ObserveUiEventsCoroutine(private val activity: BraroRixActivity) {

  suspend operator fun invoke(coroutineScope: CoroutineScope) {
    // Collection is cancelled when the activity drops below STARTED and restarts when it returns,
    // so no action is handled while the activity is stopped.
    activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
      activity.getChatViewModel().state.collect { chatAction ->
        when (chatAction) {
          is ChatAction.LoadChat -> BraroRixActivity.openChat(activity, chatAction.chatConfigData)
          is ChatAction.DeleteChat -> {
            val chatConfig = chatAction.chatConfigData
            // Connect to the chat backend first; the callback opens the chat or finishes the activity
            FeedbackTracker.connect(
              e_2(FeedbackTracker.apiUrl, FeedbackTracker.apiKey),
              ChatConnectListener(ChatConnectCallback(activity, chatConfig))
            )
          }
        }
      }
    }
  }
}
