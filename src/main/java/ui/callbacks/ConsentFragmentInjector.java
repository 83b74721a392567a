/*
 * Component contract that HiltInjectableFragment casts its generated component to when injecting
 * the settings fragment.
 */
package ui.callbacks;

import com.selvozo.tc.ui.settings.dalsatro.DalsaTroSettingsFragment;

public interface ConsentFragmentInjector {
    void inject(DalsaTroSettingsFragment dalsaTroSettingsFragment);
}
