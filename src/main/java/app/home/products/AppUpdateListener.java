/*
 * Adapts a Play services task success callback to AppUpdateCheckLambda: each successful result
 * goes straight to the checker's invoke, and the Unit it returns is dropped.
 */
package app.home.products;

import com.selvozo.crow.home.miniapps.MiniAppsFragment;

import kotlin.reflect.KProperty;

public final class AppUpdateListener implements com.google.android.gms.tasks.OnSuccessListener {
    public final AppUpdateCheckLambda checker;

    public AppUpdateListener(AppUpdateCheckLambda checker) {
        this.checker = checker;
    }

    @Override
    public final void onSuccess(Object state) {
        KProperty<Object>[] delegatedProperties = MiniAppsFragment.properties;
        this.checker.invoke(state);
    }
}
