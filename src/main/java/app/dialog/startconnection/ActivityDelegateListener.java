/*
 * Runs a stored callback whenever c is called, ignoring its string and bundle, then calls
 * q0(false, false) on the held OfflineDialogFragment.
 */
package app.dialog.startconnection;

import android.app.Activity;
import android.os.Bundle;

import f2.J_2;

import j.e_2;

public final class ActivityDelegateListener implements J_2 {
    public final e_2 activity;
    public final OfflineDialogFragment fragment;
    public final ah.j_2 delegate;

    public ActivityDelegateListener(kotlin.jvm.functions.Function0 function0, e_2 activity, OfflineDialogFragment offlineDialogFragment) {
        this.delegate = (ah.j_2) function0;
        this.activity = activity;
        this.fragment = offlineDialogFragment;
    }

    @Override
    public final void c(String str, Bundle bundle) {
        ((kotlin.jvm.functions.Function0) this.delegate).invoke();
        Activity activity = this.activity;
        // The callback has already run by here; q0 is skipped only when the held activity is
        // finishing or destroyed.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            this.fragment.q0(false, false);
        }
    }
}
