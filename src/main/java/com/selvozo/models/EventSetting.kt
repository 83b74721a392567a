/*
 * Unlike the DTO's nullable flag, enabled here defaults to false rather than null.
 */
package com.selvozo.models

class EventSetting {
    var enabled: Boolean = false
    var eventType: String? = null
    var translationKey: String? = null
}
