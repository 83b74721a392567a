/*
 * Injects the home fragment; BaseHomeFragment casts its component to this type.
 */
package app.home;

import com.selvozo.crow.home.CrowHomeFragment;

public interface HomeFragmentInjector {
    void inject(CrowHomeFragment crowHomeFragment);
}
