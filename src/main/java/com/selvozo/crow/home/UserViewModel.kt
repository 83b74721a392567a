package com.selvozo.crow.home

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import account.AccountRepository
import wf.LoginService

class UserViewModel(
    internal val login: LoginService,
    private val accountRepository: AccountRepository,
) : ViewModel() {

    val username: String get() = login.username

    fun isLoggedIn() = login.loggedIn()

    /**
     * Runs the account fetch on the IO dispatcher so callers on the main thread are not blocked.
     */
    suspend fun getValidatedSmsCode() = withContext(Dispatchers.IO) {
        accountRepository.fetchSmsCode()
    }

    fun setSmsCode(smsCode: String?) {
        // Preferences store null as an empty string, but the observable value below keeps the
        // null.
        accountRepository.preferences.saveSmsCode(smsCode ?: "")
        accountRepository.smsCode.value = smsCode
    }
}
