/*
 * Dialog button listener for a confirm choice: it hands its stored action to the fragment's view
 * model and closes the dialog, ignoring which button was pressed.
 */
package app.automation.ui2;

import android.content.DialogInterface;

import app.automation.rules.DraraRixAction;

public final class ConfirmItemClickListener implements DialogInterface.OnClickListener {
    public final AutomationFragmentBase fragment;
    public final DraraRixAction item;

    public ConfirmItemClickListener(DraraRixAction automationrulesaction, AutomationFragmentBase automationfragmentbase) {
        item = automationrulesaction;
        fragment = automationfragmentbase;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i) {
        DraraRixAction out = item;
        // With no stored action nothing is forwarded, yet dismiss below still runs.
        if (out != null)
            fragment.getViewModel().handleAction(out);
        dialoginterface.dismiss();
    }
}
