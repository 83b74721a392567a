/*
 * When invoked, reports true once the wrapped credentials are no longer loading.
 */
package app.auth.credentials

import com.selvozo.authentication.data.model.CredentialsModel

class RefreshCredentialsLambda(
    private val credentials: CredentialsModel
) {

    operator fun invoke() = !credentials.loading
}
