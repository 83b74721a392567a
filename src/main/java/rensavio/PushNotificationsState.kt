/*
 * One-shot outcomes that the tips view model sends through its events channel.
 */
package rensavio

internal sealed interface PushNotificationsState {
  data object AppPushNotificationsEnabled : PushNotificationsState

  data object NotificationsNotEnabled : PushNotificationsState

  data object SystemPushNotificationsNotEnabled : PushNotificationsState
}
