/*
 * Outcome posted by the status-change functions: Success, or an Error wrapping a PanelError.
 */
package app.home.update

import com.selvozo.models.error.PanelError

sealed class PanelResult {
    data class Error(val apiError: PanelError): PanelResult()
    data object Success: PanelResult()
}
