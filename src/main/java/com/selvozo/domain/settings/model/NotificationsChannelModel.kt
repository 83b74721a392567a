/*
 * Notification channels, each carrying its lowercase string key, push or email.
 */
package com.selvozo.domain.settings.model

enum class NotificationsChannelModel(val channel: String) {
    Push("push"),
    Email("email")
}
