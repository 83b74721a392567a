package addcontact

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.selvozo.tc.ui.settings.PanelSettingsFragment

/**
 * Source form of the R8-merged ClickDispatcher.java (kept out, as given): of its kinds, the built code makes kind 1,
 * the back button of the TC panel settings' title bar, which goes back to the settings home.
 */
class ClickDispatcher(private val lambdaId: Int, private val fragment: Fragment) : View.OnClickListener {
    override fun onClick(view: View) {
        when (lambdaId) {
            1 -> (fragment as PanelSettingsFragment).findNavController().navigateUp()
        }
    }
}
