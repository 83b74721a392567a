/*
 * Sends focus to the first digit field when verification reports a wrong code; other results do
 * nothing.
 */
package smscode

import androidx.compose.ui.focus.FocusRequester

private suspend fun ClearDigitsEffect(
    smsCodeStatus: SmsCodeViewModel.VerifyResult,
    focusRequesters: List<FocusRequester>,
) {
    if (smsCodeStatus == SmsCodeViewModel.VerifyResult.WrongCode) {
        focusRequesters[0].requestFocus()
    }
}
