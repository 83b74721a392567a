/*
 * Sealed set of backend error cases; each one is a singleton object.
 */
package com.selvozo.models

sealed class BackendErrors : ResultError {
    object UpgradeRequired : BackendErrors()
    object InvalidPanelCode : BackendErrors()
}
