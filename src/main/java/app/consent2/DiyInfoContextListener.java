/*
 * Triggers dependency injection on a DiyInfoActivity as soon as its context becomes available, by
 * calling the activity's inject method.
 */
package app.consent2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selvozo.tc.ui.DiyInfoActivity;

public final class DiyInfoContextListener implements OnContextAvailableListener {
    public final DiyInfoActivity owner;

    public DiyInfoContextListener(DiyInfoActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        owner.inject();
    }
}
