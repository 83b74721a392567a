/*
 * Calls inject on an InjectableActivity when its context becomes available. The activity's
 * injected flag stops repeated calls from injecting twice.
 */
package app.consent2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class InjectableActivityListener implements OnContextAvailableListener {
    public final InjectableActivity owner;

    public InjectableActivityListener(InjectableActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        owner.inject();
    }
}
