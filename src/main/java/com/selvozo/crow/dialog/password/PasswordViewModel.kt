/*
 * Holds the password dialog's state as LiveData so that the data-bound layout and PasswordDialog
 * share it. Each mutable field is paired with a read-only view of the same object.
 */
package com.selvozo.crow.dialog.password

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selvozo.services.Login
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PasswordViewModel @Inject constructor(
    val login: Login
) : ViewModel() {
    /**
     * Read once from login when the view model is constructed.
     */
    val username = login.username

    val passwordInput = MutableLiveData<String>()
    /**
     * The same object as passwordInput, only typed read-only.
     */
    val password: LiveData<String> = passwordInput

    val errorFlag = MutableLiveData(false)
    val errorFlagData: LiveData<Boolean> = errorFlag

    val biometricEnabled = MutableLiveData(false)
    val biometricEnabledData: LiveData<Boolean> = biometricEnabled
}
