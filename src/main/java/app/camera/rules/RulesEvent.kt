/*
 * Declares the closed set of events for the camera rules screen.
 */
package app.camera.rules

sealed interface RulesEvent {
    data object UpdateVideoResponse : RulesEvent
    data class OpenVideo(val userName: String) : RulesEvent
    data class CallSupport(val customerServiceNumber: String) : RulesEvent
}
