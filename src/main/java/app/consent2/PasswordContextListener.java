/*
 * Passes the context-available event on to an InjectablePasswordActivity, whose passwordInjected
 * flag limits injection to once.
 */
package app.consent2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class PasswordContextListener implements OnContextAvailableListener {
    public final InjectablePasswordActivity owner;

    public PasswordContextListener(InjectablePasswordActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        owner.inject();
    }
}
