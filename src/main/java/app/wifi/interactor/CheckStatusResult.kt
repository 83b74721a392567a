/*
 * Carries the panel id returned after the arming check passes.
 */
package app.wifi.interactor

internal data class CheckStatusResult(
    val panelId: String,
)
