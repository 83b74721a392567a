package app.bramenia;

import com.selvozo.crow.home.settings.bramenia.BrameNiaSettingsFragment;

/**
 * The generated component is cast to this type to inject BrameNiaSettingsFragment.
 */
public interface BrameNiaSettingsInjector {
    void inject(BrameNiaSettingsFragment fragment);
}
