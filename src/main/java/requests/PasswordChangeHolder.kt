package requests

import app.auth.credentials.CredentialsSource
import com.selvozo.models.Login

/**
 * What a password-change request needs: the credentials source that asks Auth0 for the e-mail,
 * and the login whose user name is the address.
 */
class PasswordChangeHolder(
    val credentialsSource: CredentialsSource,
    val login: Login,
)
