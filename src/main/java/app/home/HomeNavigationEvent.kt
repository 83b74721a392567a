/*
 * A closed set of home navigation events for opening or launching video.
 */
package app.home

sealed class HomeNavigationEvent {
    data class OpenVideo(val userName: String) : HomeNavigationEvent()

    data object LaunchVideoDialog : HomeNavigationEvent()

    data object LaunchVideoOverlay : HomeNavigationEvent()
}
