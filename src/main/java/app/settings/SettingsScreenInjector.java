package app.settings;

import androidx.fragment.app.Fragment;

/**
 * Implemented by the fragment component: injects the settings screens that extend
 * {@link SettingsScreenFragmentBase}, each as its own injector would.
 */
public interface SettingsScreenInjector {
    void injectSettingsScreen(Fragment fragment);
}
