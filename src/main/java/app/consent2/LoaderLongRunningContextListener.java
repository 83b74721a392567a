/*
 * Passes the context-available event on to an InjectableLoaderActivity, whose loaderInjected flag
 * makes the injection run once.
 */
package app.consent2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class LoaderLongRunningContextListener implements OnContextAvailableListener {
    public final InjectableLoaderActivity owner;

    public LoaderLongRunningContextListener(InjectableLoaderActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        owner.inject();
    }
}
