package app.ui.settings;

import com.selvozo.crow.home.settings.sounds.SoundsSettingsFragment;

/**
 * The fragment base casts generatedComponent() to this type, so the returned object must implement it.
 */
public interface SoundsSettingsInjector {
    void injectSoundsSettingsFragment(final SoundsSettingsFragment fragment);
}
