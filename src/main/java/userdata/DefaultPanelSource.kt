package userdata

import account.AccountRepository
import com.selvozo.models.LoginResponse
import com.selvozo.models.error.ApiError
import kotlinx.coroutines.CoroutineDispatcher
import result.Result

/**
 * Fetches the signed-in user's data (GET /api/Login/GetUser) before the panels are loaded; the
 * caller runs it on [context].
 */
class DefaultPanelSource(
    private val accountRepository: AccountRepository,
    val context: CoroutineDispatcher,
) {
    suspend fun fetchDefaultPanel(): Result<ApiError, LoginResponse> =
        accountRepository.loginUser()
}
