/*
 * Outcome of an SMS code entry: Success carries the code, Failure carries nothing.
 */
package com.selvozo.crow.dialog.smscode

sealed class SmsCodeResult {
    data class Success(val smsCode: String) : SmsCodeResult()
    object Failure : SmsCodeResult()
}
