package app.locks2;

import com.selvozo.tc.ui.settings.locks.LockSettingsActivity;

/**
 * Injects LockSettingsActivity; ActivityInjector's default variant casts its component to this.
 */
public interface LockSettingsInjector {
    void inject(LockSettingsActivity activity);
}
