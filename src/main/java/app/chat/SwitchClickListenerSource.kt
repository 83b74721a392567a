package app.chat

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.selvozo.tc.ui.settings.SecurityQuestion1Fragment
import com.selvozo.tc.ui.settings.codes.EditPanelCodeActivity

/**
 * Source form of the R8-merged SwitchClickListener.java (kept out, as given: its other kinds need classes that stay
 * out): of its kinds, the built code makes kind 2, the back button of the TC security question screen's title bar,
 * which goes back from the screen; and kind 3, the activate button of the TC panel code form, which submits the code.
 */
class SwitchClickListener(private val kind: Int, private val owner: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            2 -> NavHostFragment.findNavController(owner as SecurityQuestion1Fragment).navigateUp()
            3 -> (owner as EditPanelCodeActivity).submit()
        }
    }
}
