/*
 * Lists the inputs the security question screen sends to the view model: field edits, save with an
 * SMS code, cancel, validate and message dismissal.
 */
package com.selvozo.crow.home.settings.questions

sealed class ViewEvent {
    data class VerificationWord(val verificationWord: String) : ViewEvent()
    data class Answer(val answer: String) : ViewEvent()
    data class Save(val smsCode: String) : ViewEvent()
    data object Cancelled : ViewEvent()
    data object Validate : ViewEvent()
    data object MessageHandled : ViewEvent()
}
