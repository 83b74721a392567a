// STAND-IN for the boost chat SDK's conversation-feedback fragment (no.vellevik.sdk, not served by
// any registry): only the members the app's callers use. It shows a text field for the feedback
// text; sending goes to ChatBackend.sendConversationFeedback, which talks to no server.
package no.vellevik.sdk.UI

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import no.vellevik.sdk.ChatBackend.Objects.FeedbackValue

class ChatViewFeedbackFragment : Fragment() {
    enum class FeedbackState { FEEDBACK, COMPLETE }

    /** The chat view that shows this fragment; it closes the chat when feedback ends it. */
    interface Host {
        fun closeChat()
    }

    var parentChat: Host? = null
    /** Set when the feedback was asked for on closing the chat: giving it then closes the chat. */
    var closeChatWhenDone: Boolean = false
    var feedbackValue: FeedbackValue? = null
    var state: FeedbackState = FeedbackState.FEEDBACK
    lateinit var feedbackText: EditText

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        feedbackText = EditText(inflater.context)
        updateView()
        return feedbackText
    }

    /** Shows the text field while feedback is asked for and hides it once it is complete. */
    fun updateView() {
        feedbackText.visibility = if (state == FeedbackState.COMPLETE) View.GONE else View.VISIBLE
    }
}
