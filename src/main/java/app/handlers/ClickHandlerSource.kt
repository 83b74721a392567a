package app.handlers

import android.view.View
import com.selvozo.tc.ui.settings.codes.EditPanelCodeActivity

/**
 * Source form of the R8-merged ClickHandler.java (kept out, as given: its other kinds need the chat SDK and the kept-out
 * smart plug timers): of its kinds, the built code makes kind 3, the done button of the TC panel code form, which
 * submits the code.
 */
class ClickHandler(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            3 -> (target as EditPanelCodeActivity).submit()
        }
    }
}
