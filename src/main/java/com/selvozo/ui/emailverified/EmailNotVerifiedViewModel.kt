/*
 * Puts the email from LoginService into the observable screen state once, when the view model is
 * built. Callers read the current snapshot through getCurrentData or observe state directly.
 */
package com.selvozo.ui.emailverified

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

import com.selvozo.ui.emailverified.model.EmailNotVerifiedPresentationData

import account.AccountRepository

import login.LoginService

class EmailNotVerifiedViewModel(
        login: LoginService,
        val repository: AccountRepository
) : ViewModel() {

    val state : MutableState<EmailNotVerifiedPresentationData> = mutableStateOf(EmailNotVerifiedPresentationData())

    fun getCurrentData() : EmailNotVerifiedPresentationData {
        return state.value
    }

    /**
     * This block runs after state is initialized above, because init blocks and property
     * initializers run in declaration order.
     */
    init {
        val presentationData =
                getCurrentData().copy(
                        email = login.getEmail()
                )
        state.value = presentationData
    }
}
