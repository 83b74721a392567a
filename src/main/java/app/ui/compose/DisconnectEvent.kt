/*
 * Events that drive the disconnect loader: a user request or a failed disconnect.
 */
package app.ui.compose

internal sealed class DisconnectEvent {
    data object Request : DisconnectEvent()
    data object Error : DisconnectEvent()
}
