/*
 * Wraps a push token string and defines its sealed validation failures.
 */
package push

import androidx.compose.runtime.Immutable

@Immutable
data class PushToken(val value: String) {

    sealed class ValidationResult {
        data object NullOrBlank : ValidationResult()
    }

}
