/*
 * Contract the generated Hilt component is cast to, so that HiltMiniAppsFragmentBase can inject a
 * MiniAppsFragment.
 */
package app.home.products;

import com.selvozo.crow.home.miniapps.MiniAppsFragment;

public interface MiniAppsInjector {
    void inject(MiniAppsFragment miniAppsFragment);
}
