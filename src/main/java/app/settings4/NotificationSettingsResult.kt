/*
 * Outcome of saving one notification toggle: success carries nothing, and failure carries the
 * ApiError.
 */
package app.settings4

import com.selvozo.models.error.ApiError

public sealed class NotificationSettingsResult {
    public data object Success : NotificationSettingsResult()

    public data class Error(
        public val apiError: ApiError
    ) : NotificationSettingsResult()
}
