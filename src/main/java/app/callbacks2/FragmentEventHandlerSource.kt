package app.callbacks2

import app.ui2.FragmentCallback
import com.selvozo.ui.people.twentyfourhoursusers.list.ui.TwentyFourHoursUserListFragment
import smscode.showSmsCodeDialog

/*
 * Source form of kind 3 of the R8-merged FragmentEventHandler (FragmentEventHandler.kt beside this one, kept out as
 * given), under the name that the 24-hour user list's add action calls (smartplug.ui.ClickAction's
 * verifyPanelBeforeAction, once the panel is found disarmed). The given kind also hands the dialog IndexedCallback(2)
 * and ResultCallback(3) for a failed and a cancelled code, which the tree lacks; the dialog's defaults do nothing.
 */

/** The 24-hour user list asks for the SMS code; with it, FragmentCallback kind 4 opens the add steps. */
fun TwentyFourHoursUserListFragment.onPanelStateChecked() {
    showSmsCodeDialog(onResult = FragmentCallback(4, this))
}
