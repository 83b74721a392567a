/*
 * Invokes the supplied Function0 whenever c is called, ignoring the string and bundle, then calls
 * p0 on the held TranslationDialogFragment. The p0 call happens only while the held activity is
 * neither finishing nor destroyed, though the supplier always runs first.
 */
package app.dialog.startconnection;

import android.app.Activity;
import android.os.Bundle;

import f2.J_2;

import j.e_2;

public final class ActivityResultListener implements J_2 {
    public final e_2 activity;
    public final TranslationDialogFragment fragment;
    public final kotlin.jvm.functions.Function0 supplier;

    public ActivityResultListener(kotlin.jvm.functions.Function0 supplier2, e_2 activity, TranslationDialogFragment fragment) {
        this.supplier = supplier2;
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public final void c(String str, Bundle bundle) {
        this.supplier.invoke();
        Activity activity = this.activity;
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            this.fragment.p0();
        }
    }
}
