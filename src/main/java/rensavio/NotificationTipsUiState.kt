/*
 * Screen state for the notification tips: loading and operation flags, current push configuration,
 * and an optional error.
 */
package rensavio

import com.selvozo.domain.automation.model.PushNotificationsConfigModel

internal data class NotificationTipsUiState(
  val isLoading: Boolean,
  val isOperationInProgress: Boolean,
  val pushNotificationsConfig: PushNotificationsConfigModel,
  val errorStatus: TipsError?,
)
