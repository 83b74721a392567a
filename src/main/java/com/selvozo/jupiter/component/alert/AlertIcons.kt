/*
 * Names the kinds of alert and links each one to the drawable resource id used as its icon.
 */
package com.selvozo.jupiter.component.alert

import androidx.annotation.DrawableRes
import com.selvozo.R

enum class AlertIcons(@DrawableRes val icon: Int) {
  ERROR(icon = R.drawable.ic_alert_type_error),
  INFO(icon = R.drawable.ic_alert_type_info),
  ALERT(icon = R.drawable.ic_alert_type_high_priority),
  NO_CONNECTION(icon = R.drawable.ic_alert_type_no_connection),
  OKAY(icon = R.drawable.ic_alert_type_okay),
  WARNING(icon = R.drawable.ic_alert_type_warning)
}
