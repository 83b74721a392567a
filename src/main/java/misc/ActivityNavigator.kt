/*
 * Moves between app screens with explicit intents: up-navigation to a login's checkpoint, or a
 * plain start of one of two fixed activities.
 */
package misc

import android.content.Context
import android.content.Intent
import com.selvozo.crow.CrowActivity
import com.selvozo.models.Login
import com.selvozo.tc.ui.home.DomonialActivity
import com.selvozo.ui.start.StartActivity
import androidx.fragment.app.FragmentActivity
import navigation.AppNavigator

class ActivityNavigator : AppNavigator {
    override fun navigateToCheckpoint(activity: FragmentActivity, login: Login) {
        // A login with no checkpoint class goes to StartActivity.
        val clazz = login.checkpointClass ?: StartActivity::class.java
        val intent = Intent(activity, clazz)
        // The extra carries login.checkpointFragment even when it is null.
        intent.putExtra("com.sectoralarm.intent.mainFragment", login.checkpointFragment)
        // navigateUpTo finishes the current activity while navigating to the intent's target.
        activity.navigateUpTo(intent)
    }

    override fun openCrow(context: Context) {
        context.startActivity(Intent(context, CrowActivity::class.java))
    }

    override fun openDomonial(context: Context) {
        context.startActivity(Intent(context, DomonialActivity::class.java))
    }
}
