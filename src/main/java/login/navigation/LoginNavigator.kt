package login.navigation

import android.content.Context
import com.selvozo.models.Login
import f2.LoginError

interface LoginNavigator {
    fun showLogin(context: Context)
    /**
     * currentLogin is nullable, so an error can arrive with no current login.
     */
    fun showLoginError(
        error: LoginError,
        currentLogin: Login?,
    )
    fun dismissLogin(context: Context)
}
