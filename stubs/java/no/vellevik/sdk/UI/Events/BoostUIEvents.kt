// STAND-IN for the boost chat SDK's UI event bus (no.vellevik.sdk, not served by any registry):
// the events the app's callers name, weakly held observers, and publishing to them.
package no.vellevik.sdk.UI.Events

import java.lang.ref.WeakReference

object BoostUIEvents {
    enum class Event {
        positiveMessageFeedbackGiven,
        negativeMessageFeedbackGiven,
        positiveConversationFeedbackGiven,
        negativeConversationFeedbackGiven,
        conversationFeedbackTextGiven,
        actionLinkClicked,
        externalLinkClicked,
        privacyPolicyOpened,
    }

    interface Observer {
        fun onUIEventReceived(event: Event, detail: Any?)
    }

    val observers: MutableList<WeakReference<Observer>> = mutableListOf()

    fun publishEvent(event: Event, detail: Any?) {
        observers.toList().forEach { it.get()?.onUIEventReceived(event, detail) }
    }
}
