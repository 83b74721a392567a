/*
 * Builds one m_2 request object from the config's oproConfig and a RequestErrorAdapter layered
 * over a CredentialsAdapter typed as Map<String, Any>. The same i_2.a instance serves as the
 * client's Gson.
 */
package app.auth0

import app.config.Auth0
import app.network.RequestErrorAdapter
import app.serialization.CredentialsAdapter
import com.auth0.android.request.internal.i_2
import com.auth0.android.request.internal.m_2
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class Auth0ApiClient(val auth0: Auth0) {
    val request =
        m_2<ErrorMessage>(
            auth0.oproConfig,
            RequestErrorAdapter(CredentialsAdapter(i_2.a, object : TypeToken<Map<String, Any>>() {}))
        )
    val gson: Gson = i_2.a


    /**
     * This runs after the request initializer above, because Kotlin runs initializers in order. So
     * request already exists when the client info is stored under the "Auth0-Client" key of c.
     */
    init {
        this.request.apply {
            c["Auth0-Client"] = auth0.clientInfo.value
        }
    }
}
