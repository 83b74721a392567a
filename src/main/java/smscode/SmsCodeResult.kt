/*
 * Parcelable outcomes the SMS code dialog can report: success carrying the code, failure, or
 * cancellation.
 */
package smscode

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

public sealed class SmsCodeResult : Parcelable {

    @Parcelize
    public data class Success(val smsCode: String) : SmsCodeResult()

    @Parcelize
    public data object Failure : SmsCodeResult()

    @Parcelize
    public data object Cancelled : SmsCodeResult()
}
