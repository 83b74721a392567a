/*
 * Builds the account screen model from the current login, and uses the permanent-user list only to
 * choose the logged-in person's role. Both branches of the lookup return Success, so callers of
 * this use case never receive the ApiError side.
 */
package account.domain

import app.people.permanent.GetPermanentUsersUseCase
import com.selvozo.crow.account.presentation.model.AccountInformationModel
import com.selvozo.crow.account.presentation.model.AccountModel
import com.selvozo.domain.people.model.PersonDataModel
import com.selvozo.models.Login
import com.selvozo.models.account.Username
import com.selvozo.models.error.ApiError
import com.selvozo.models.people.UserType
import kotlinx.coroutines.CoroutineDispatcher
import result.Result

class GetAccountInformationDataUseCase(
    private val getPermanentUsers: GetPermanentUsersUseCase,
    private val login: Login,
    private val dispatcher: CoroutineDispatcher
) {

    suspend operator fun invoke(): Result<ApiError, AccountModel> {
        return when (val result = getPermanentUsers.run()) {
            is Result.Success -> {
                // Matches on personId; when no user matches, this is null and the role falls back
                // to Regular.
                val selectedPersonalUser = result.value.users.firstOrNull { it.personId == login.personId }
                Result.Success(buildAccountModel(selectedPersonalUser))
            }
            is Result.Failure -> {
               // The lookup error is dropped, and the model is built as if no user had matched.
               Result.Success(buildAccountModel(null))
            }
        }
    }

    /**
     * Every field except role comes from login; a missing service number or FAQ link becomes an
     * empty string.
     */
    private fun buildAccountModel(user: PersonDataModel?) = AccountModel(
        accountInfo = AccountInformationModel(
            userFullName = Username.FromString(login.fullName).username,
            role = user?.userType ?: UserType.Regular,
            email = login.username,
            userId = login.customerNumber,
            phone = login.cellPhone
        ),
        canDeleteOwnAccount = login.canDeleteOwnAccount,
        hasCrm = login.hasCrm,
        supportsInvoices = login.supportsInvoices,
        customerServiceNumber = login.customerServiceNumber.orEmpty(),
        faqPageUrl = login.faqPageUrl.orEmpty()
    )
}
