/*
 * Closed set of SMS code outcomes: NoCache, or Failed wrapping an SmsCodeError.
 */
package account

import com.selvozo.models.error.SmsCodeError

sealed class SmsCodeResult {
    data object NoCache : SmsCodeResult()

    class Failed(val error: SmsCodeError) : SmsCodeResult()
}
