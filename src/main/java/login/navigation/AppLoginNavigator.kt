package login.navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.selvozo.models.Login
import com.selvozo.tc.ui.home.DomonialActivity
import com.selvozo.ui.start.StartActivity

/**
 * The app's [LoginNavigator]: moves between sign-in, the main app and the legacy (TC) panel home.
 * Stateless, so the app component keeps one instance.
 */
class AppLoginNavigator : LoginNavigator {

    /** Opens sign-in as a new task, clearing whatever was shown before. */
    override fun showLogin(context: Context) {
        context.startActivity(
            Intent(context, StartActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK),
        )
    }

    /**
     * Called when a legacy flow ends: without a login the user signs in again, otherwise the
     * legacy panel home is brought back and the calling activity closes.
     */
    override fun showLoginError(activity: FragmentActivity, currentLogin: Login?) {
        if (currentLogin == null) {
            showLogin(activity)
            return
        }
        activity.startActivity(
            Intent(activity, DomonialActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP),
        )
        activity.finish()
    }

    /** Leaves the main app for the legacy panel home (TC panels). */
    override fun dismissLogin(context: Context) {
        context.startActivity(Intent(context, DomonialActivity::class.java))
    }
}
