package app.handlers;

import com.selvozo.tc.ui.settings.evdavo.EvdavoSettingsActivity;

/**
 * Single-method callback that receives a EvdavoSettingsActivity, the plural-named screen
 * rather than SmartplugSettingsActivity.
 */
public interface SettingsActivityListener {
    void accept(EvdavoSettingsActivity activity);
}
