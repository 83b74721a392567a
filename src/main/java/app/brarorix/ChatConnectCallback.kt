/*
 * Handles the outcome of a chat backend connection for a screen: any error finishes the activity,
 * and any API message opens the chat with the config given at construction.
 */
package app.brarorix

import app.tasks.FeedbackTracker
import com.selvozo.chatbot.domain.model.ChatConfigData
import com.selvozo.chatbot.presentation.view.BraroRixActivity
import no.vellevik.sdk.ChatBackend.Objects.Response.a_2

class ChatConnectCallback(private val activity: BraroRixActivity, private val chatConfig: ChatConfigData) :
  FeedbackTracker.ErrorStatus {

  override fun onError(exception: Exception) {
    activity.finish()
  }

  override fun onApiMessage(apiMessage: a_2) {
    BraroRixActivity.openChat(activity, chatConfig)
  }
}
