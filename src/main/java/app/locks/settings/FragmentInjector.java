/*
 * Lets a generated component inject dependencies into a LocksSettingsFragment.
 */
package app.locks.settings;

import com.selvozo.crow.home.products.locks.settings.LocksSettingsFragment;

public interface FragmentInjector {

    void inject(LocksSettingsFragment LocksSettingsFragment);

}
