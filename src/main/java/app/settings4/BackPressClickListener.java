/*
 * Dialog click listener that ignores which dialog and button were pressed and calls onBackPressed
 * on the activity it was built with.
 */
package app.settings4;

import android.content.DialogInterface;

import com.selvozo.tc.ui.settings.ContactsFragment;

import app.consent2.BaseActivity;

public final class BackPressClickListener implements DialogInterface.OnClickListener {
    public final BaseActivity activity;

    public BackPressClickListener(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.activity.onBackPressed();
    }
}
