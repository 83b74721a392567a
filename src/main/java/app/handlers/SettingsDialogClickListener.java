/*
 * Dialog button listener that ignores which button was pressed and always completes the activity's
 * back navigation through SmartplugSettingsActivity.callSuperOnBackPressed.
 */
package app.handlers;

import android.content.DialogInterface;

import com.selvozo.tc.ui.settings.evdavo.SmartplugSettingsActivity;

public final class SettingsDialogClickListener implements DialogInterface.OnClickListener {

    public final SmartplugSettingsActivity activity;

    public SettingsDialogClickListener(SmartplugSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SmartplugSettingsActivity.callSuperOnBackPressed(activity);
    }
}
