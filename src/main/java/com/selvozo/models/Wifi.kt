/*
 * Serializable Wi-Fi network record with name, connection state, signal level and encryption type.
 */
package com.selvozo.models

import java.io.Serializable

class Wifi : Serializable {

    var name: String = ""
    var connected: Boolean = false
    var radioLevel: Int = 0
    var encryptionType: Int = 0

    /**
     * An encryption type of 0 counts as open, and any other value counts as not open.
     */
    val isOpen get() = encryptionType == 0

}
