package app.chat

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.selvozo.tc.ui.settings.codes.DalmeVikFragment

/**
 * Source form of the R8-merged FragmentClickListener.java (kept out, as given: its other kinds need the chat SDK and
 * the crow onboarding's contacts list): of its kinds, the built code makes kind 2, the back button of the TC panel
 * codes screen's title bar, which goes back from the screen.
 */
class FragmentClickListener(private val kind: Int, private val fragment: Fragment) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            2 -> NavHostFragment.findNavController(fragment as DalmeVikFragment).navigateUp()
        }
    }
}
