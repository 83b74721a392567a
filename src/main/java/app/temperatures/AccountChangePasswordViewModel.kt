package app.temperatures

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.invoices.ui.ErrorMessage
import kotlinx.coroutines.launch
import password.ChangePasswordUseCase

/** The account's change of password: asks the sign-in service to e-mail the user a reset link. */
class AccountChangePasswordViewModel(private val changePasswordUseCase: ChangePasswordUseCase) : ViewModel() {

    private val mutableState = mutableStateOf<ErrorMessage>(ErrorMessage.None)
    val state: State<ErrorMessage> get() = mutableState

    fun changePassword() {
        mutableState.value = ErrorMessage.ErrorStatus
        viewModelScope.launch {
            mutableState.value = changePasswordUseCase().fold({ ErrorMessage.Api(it) }, { ErrorMessage.Changed })
        }
    }
}
