package com.selvozo.crow.account.presentation.ui.home

/** Outcome of an account deletion request. */
sealed interface AccountDeleteEvent {
    data object Success : AccountDeleteEvent
    data object Failure : AccountDeleteEvent
}
