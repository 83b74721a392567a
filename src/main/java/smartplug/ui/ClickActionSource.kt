package smartplug.ui

import app.callbacks2.onPanelStateChecked
import app.panelstate.showCheckPanelStateDialog
import com.selvozo.R
import com.selvozo.domain.panel.model.PanelArmStatusModel
import com.selvozo.ui.people.twentyfourhoursusers.list.ui.TwentyFourHoursUserListFragment

/*
 * Source form of the 24-hour user list's kind of the R8-merged ClickAction (ClickAction.kt beside this one, kept out as
 * given, where it reads as SmartPlugFragmentActions.verifyPanelBeforeAction), under that name. Its other kinds (a
 * plug's selection, the TC settings' panel settings row) serve screens that do not call this.
 */
object SmartPlugFragmentActions {

    /**
     * The 24-hour user list's add action: the panel must be disarmed; found so, the list asks for the SMS code
     * ([onPanelStateChecked]). The check's cancel does nothing.
     */
    fun verifyPanelBeforeAction(
        fragment: TwentyFourHoursUserListFragment,
        strings: (Int) -> String
    ) {
        fragment.showCheckPanelStateDialog(
            strings(R.string.error_action_usercode_title),
            strings(R.string.error_action_usercode),
            PanelArmStatusModel.Disarmed,
            { fragment.onPanelStateChecked() },
            {}
        )
    }
}
