package navigation

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.selvozo.models.Login

/**
 * The app's moves between its activities, as misc.ActivityNavigator implements them: back to a sign-in's
 * checkpoint, and into either home.
 */
interface AppNavigator {
    fun navigateToCheckpoint(activity: FragmentActivity, login: Login)

    fun openCrow(context: Context)

    fun openDomonial(context: Context)
}
