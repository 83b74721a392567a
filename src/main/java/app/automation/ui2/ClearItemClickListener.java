/*
 * Dialog button listener that forwards one stored rules action to the fragment's view model and
 * then dismisses the dialog, whatever button index arrives.
 */
package app.automation.ui2;

import android.content.DialogInterface;

import app.automation.rules.DraraRixAction;

public final class ClearItemClickListener implements DialogInterface.OnClickListener {
    public final AutomationFragmentBase fragment;
    public final DraraRixAction item;

    public ClearItemClickListener(DraraRixAction automationrulesaction, AutomationFragmentBase automationfragmentbase) {
        item = automationrulesaction;
        fragment = automationfragmentbase;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i) {
        DraraRixAction out = item;
        // A null action skips the view model but the dialog is still dismissed.
        if (out != null)
            fragment.getViewModel().handleAction(out);
        dialoginterface.dismiss();
    }
}
