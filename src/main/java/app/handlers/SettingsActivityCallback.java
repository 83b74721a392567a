/*
 * Single-method callback that is handed a SmartplugSettingsActivity to act on.
 */
package app.handlers;

import com.selvozo.tc.ui.settings.evdavo.SmartplugSettingsActivity;

public interface SettingsActivityCallback {
    void apply(SmartplugSettingsActivity activity);
}
