/*
 * Exposes the injected Login's username and login state, runs the repository's PIN validation on
 * the IO dispatcher, and stores an SMS code on that same Login.
 */
package com.selvozo.crow.home

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import account.AccountRepository
import com.selvozo.models.Login

class UserViewModel(
    internal val login: Login,
    private val accountRepository: AccountRepository,
) : ViewModel() {

    val username: String get() = login.username

    /**
     * An empty username counts as logged out.
     */
    fun isLoggedIn() = login.username.isNotEmpty()

    suspend fun getValidatedSmsCode() = withContext(Dispatchers.IO) {
        accountRepository.getValidatedPin()
    }

    fun setSmsCode(smsCode: String?) {
        // Stored on the Login whose pinCode AccountRepository validates.
        login.pinCode = smsCode
    }
}
