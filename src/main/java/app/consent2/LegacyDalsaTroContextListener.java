/*
 * Holds a LegacyDalsaTroActivity and passes the context-available event on to it, ignoring the
 * context argument.
 */
package app.consent2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selvozo.tc.ui.LegacyDalsaTroActivity;

/**
 * Calls inject on the LegacyDalsaTroActivity when a context becomes available.
 */
public final class LegacyDalsaTroContextListener implements OnContextAvailableListener {
    public final LegacyDalsaTroActivity owner;

    public LegacyDalsaTroContextListener(LegacyDalsaTroActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        owner.inject();
    }
}
