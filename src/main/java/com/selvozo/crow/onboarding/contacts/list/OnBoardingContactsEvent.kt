package com.selvozo.crow.onboarding.contacts.list

/**
 * Events the contacts screen sends to OnBoardingContactsViewModel.eventHandler.
 */
sealed class OnBoardingContactsEvent {
    /** The SMS code entered in the dialog; it loads the contact persons. */
    data class SmsCodeEntered(val smsCode: String) : OnBoardingContactsEvent()
}
