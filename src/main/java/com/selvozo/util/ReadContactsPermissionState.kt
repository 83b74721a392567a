/*
 * Lists the four states a read-contacts permission request can be in.
 */
package com.selvozo.util

enum class ReadContactsPermissionState {
    MISSING, DENIED, DENIED_FOREVER, ACCEPTED
}
