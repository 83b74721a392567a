/*
 * Declares navigation calls to show the login, dismiss it, and show a login error, where
 * currentLogin may be null.
 */
package login.navigation

import android.content.Context
import com.selvozo.models.Login
import androidx.fragment.app.FragmentActivity

interface LoginNavigator {
    fun showLogin(context: Context)
    fun showLoginError(
        activity: FragmentActivity,
        currentLogin: Login?,
    )
    fun dismissLogin(context: Context)
}
