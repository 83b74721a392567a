/*
 * Forwards each shared-preference change to a SettingsListener by its key.
 */
package app.liveapp3;

import android.content.SharedPreferences;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final SettingsListener callback;

    public PreferenceChangeListener(SettingsListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Android reports a null key when preferences are cleared, and that event is not
        // forwarded.
        if (key != null) {
            callback.onSettingChanged(key);
        }
    }
}
