/*
 * Lists the notification channels, each with the string used for it in API values.
 */
package com.selvozo.crow.home.settings.notifications

enum class NotificationChannel(val apiValue: String) {
    Push("push"),
    Email("email");

    companion object
}
