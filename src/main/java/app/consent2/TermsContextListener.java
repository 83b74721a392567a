/*
 * Passes the context-available event on to a TermsActivity by calling its inject method.
 */
package app.consent2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selvozo.tc.ui.TermsActivity;

public final class TermsContextListener implements OnContextAvailableListener {
    public final TermsActivity owner;

    public TermsContextListener(TermsActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        owner.inject();
    }
}
