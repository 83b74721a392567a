/*
 * Mutable model for one channel; every field starts as null until it is assigned.
 */
package com.selvozo.models

class ChannelSetting {
    var channel: String? = null
    var events: List<EventSetting>? = null
    var translationKey: String? = null
}
