package app.wizard.coroutines

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.scheduled.views.TimeSlotItem
import app.scheduled.views.changeDateContinuation
import app.settings.temperature.gone
import app.settings.temperature.visible
import com.selvozo.tc.ui.scheduled.ScheduledChangeDate
import kotlinx.coroutines.launch

/**
 * Source form of the R8-merged StartClickListener.java (kept out, as given): of its kinds, the
 * built code makes kind 2, the TC change-date screen's confirm. The first slot marked current is
 * booked through changeDateContinuation, with the list and the confirm button hidden and the save
 * loader shown meanwhile, so the choice can't be changed or sent twice; with no slot marked, the
 * click does nothing.
 */
class StartClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            2 -> {
                val screen = target as ScheduledChangeDate
                val binding = screen.binding
                val selected = binding.itemList.getItems().filterIsInstance<TimeSlotItem>().firstOrNull { it.isCurrent }
                    ?: return
                binding.itemList.gone()
                binding.secondLoader.visible()
                binding.actionButton.gone()
                screen.lifecycleScope.launch { screen.changeDateContinuation(selected, binding) }
            }
        }
    }
}
