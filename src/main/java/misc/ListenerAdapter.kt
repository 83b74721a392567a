/*
 * Puts the source in a non-loading state and sends the target to the start screen. source must be
 * a CredentialsSource and target a Context.
 */
package misc

import android.content.Context
import app.auth.credentials.CredentialsSource
import com.selvozo.util.goToStartScreen

class ListenerAdapter(val source: Any?, val target: Any?) {

    fun updateStateAndNotify(enabled: Boolean) {
        (source as CredentialsSource).setLoadingState(enabled, false)
        (target as Context).goToStartScreen()
    }
}
