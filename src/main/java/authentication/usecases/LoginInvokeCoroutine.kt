/*
 * Passes the params' user and password to the use case's repository login.
 */
package authentication.usecases

suspend fun LoginInvokeCoroutine(loginUseCase: LoginUseCase, params: LoginUseCase.Params) =
        loginUseCase.credentialsRepository.login(
            params.user,
            params.password
        )
