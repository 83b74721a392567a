/*
 * Dialog click handler for removal: the stored action goes to the fragment's view model, then the
 * dialog is dismissed, regardless of the button index.
 */
package app.automation.ui2;

import android.content.DialogInterface;

import app.automation.rules.DraraRixAction;

public final class RemoveItemClickListener implements DialogInterface.OnClickListener {
    public final AutomationFragmentBase fragment;
    public final DraraRixAction item;

    public RemoveItemClickListener(DraraRixAction automationrulesaction, AutomationFragmentBase automationfragmentbase) {
        item = automationrulesaction;
        fragment = automationfragmentbase;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i) {
        DraraRixAction out = item;
        // Only a non-null action reaches handleAction; dismissal happens in both cases.
        if (out != null)
            fragment.getViewModel().handleAction(out);
        dialoginterface.dismiss();
    }
}
