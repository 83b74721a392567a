/*
 * Builds a tracking event for an Auth0 login or for reading or storing credentials. It records the
 * action, whether it succeeded and, optionally, an error kind, and the nested sealed classes fix
 * the allowed string values for each.
 */
package com.selvozo.trackingutils

import com.selvozo.trackingutils.TrackingEvent.EventParam
import com.selvozo.trackingutils.TrackingEvent.EventParam.ParamBoolean
import com.selvozo.trackingutils.TrackingEvent.EventParam.ParamString

/*
	@param actionType (login, get_credentials or store_credentials)
	@param success if the action succeeded or not
	@param errorType in case of error the type of the error
 */
class Auth0CredentialsEvent(
    actionType: Auth0ActionType,
    success: Boolean = true,
    errorType: Auth0ErrorType? = null,
) : TrackingEvent {

    override val eventName = "auth0_credentials"

    /**
     * The error_type key is added only when errorType is non-null, because listOfNotNull drops the
     * null pair. So Login with no error gives two keys, and adding Crypto gives three. Success and
     * errorType are never checked against each other.
     */
    override val params: Map<String, EventParam> = mapOf(
        "action_type" to ParamString(actionType.value),
        "success" to ParamBoolean(success),
    ) + listOfNotNull(errorType?.let { "error_type" to ParamString(it.value) })

    sealed class Auth0ActionType(val value: String) {
        data object Login : Auth0ActionType("login")
        data object GetCredentials : Auth0ActionType("get_credentials")
        data object StoreCredentials : Auth0ActionType("store_credentials")
    }

    sealed class Auth0ErrorType(val value: String) {
        data object UserBlocked : Auth0ErrorType("user_blocked")
        data object InvalidDevice : Auth0ErrorType("invalid_device")
        data object InvalidRefreshToken : Auth0ErrorType("invalid_refresh_token")
        data object ConnectionsProblems : Auth0ErrorType("connections_problems")
        data object Crypto : Auth0ErrorType("crypto_exception")
        data object Generic : Auth0ErrorType("generic_error")
        data object Unknown : Auth0ErrorType("unknown_error")
    }
}
