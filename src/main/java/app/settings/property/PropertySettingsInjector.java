package app.settings.property;

import com.selvozo.crow.home.settings.property.PropertySettingsFragment;

/**
 * Called from HiltPropertySettingsFragment's onAttach, at most once per fragment.
 */
public interface PropertySettingsInjector {
    void inject(PropertySettingsFragment fragment);
}
