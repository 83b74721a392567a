/*
 * Declares the member injection entry point for the appearance settings fragment.
 */
package app.settings.appearance;

import com.selvozo.crow.home.settings.appearance.AppearanceSettingsFragment;

public interface AppearanceSettingsInjector {
    void inject(AppearanceSettingsFragment appearanceSettingsFragment);
}
