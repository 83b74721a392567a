package app.communications.navigation

import android.os.Parcelable

/**
 * A place in the main screen that a call to action (a push notification, a communication) leads
 * to; it travels in intents, so it is Parcelable.
 */
interface NavigationDestination : Parcelable
