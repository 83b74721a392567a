package app.scheduled.views

import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.selvozo.tc.ui.scheduled.ScheduledChangeContact
import kotlinx.coroutines.launch

/**
 * Makes the clicked card the property contact: only that card stays marked, and the change is
 * sent through changeContactContinuation. The context must be the ScheduledChangeContact screen.
 */
class PropertyContactClickListener(private val context: Context, private val card: UserCardView) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val screen = context as ScheduledChangeContact
        for (i in screen.binding.itemList.getItems()) {
            if (i is UserCardView) i.setPropertyContact(i == card)
        }
        screen.lifecycleScope.launch { screen.changeContactContinuation(card) }
    }
}
