/*
 * Injection entry point SettingsFragmentBase casts its component to and calls once.
 */
package app.settings;

import com.selvozo.crow.home.settings.SettingsFragment;

public interface SettingsFragmentInjector {
    void injectFragment(SettingsFragment fragment);

}
