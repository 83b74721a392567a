/*
 * User choices from the tips dialogs, handled by the view model's post.
 */
package rensavio

internal sealed interface TipsEvent {
  data object RetryEnableAppNotifications : TipsEvent

  data class DismissDialogAndTips(val action: () -> Unit) : TipsEvent
}
