package app.wifi.settings

import android.content.Intent
import android.view.View
import com.selvozo.tc.ui.home.DomonialActivity
import com.selvozo.tc.ui.scheduled.ScheduledChangeContact

/**
 * Source form of the R8-merged ActionClickListener.java (kept out, as given): of its kinds, the
 * built code makes kind 4, the TC scheduled panel's property-contact row, which opens the
 * property contact's screen (ScheduledChangeContact) from the TC home.
 */
class ActionClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            4 -> {
                val activity = target as DomonialActivity
                activity.startActivity(Intent(activity, ScheduledChangeContact::class.java))
            }
        }
    }
}
