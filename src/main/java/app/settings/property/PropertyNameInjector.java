/*
 * Injection contract that the Hilt base fragment casts its generated component to.
 */
package app.settings.property;

import com.selvozo.crow.home.settings.property.PropertyNameSettingsFragment;

public interface PropertyNameInjector {
    void inject(PropertyNameSettingsFragment fragment);
}
