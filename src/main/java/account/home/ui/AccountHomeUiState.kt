package account.home.ui

import accounthome.AccountHomeError
import com.selvozo.crow.account.presentation.model.AccountModel

/**
 * State of the account home screen. A non-null errorMessage shows the error snackbar once.
 */
data class AccountHomeUiState(
    val account: AccountModel = AccountModel(),
    val isLoading: Boolean = false,
    val isAccountExpanded: Boolean = false,
    val isFooterExpanded: Boolean = false,
    val errorMessage: AccountHomeError? = null
)
