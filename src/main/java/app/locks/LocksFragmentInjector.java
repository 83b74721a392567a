/*
 * Contract the generated component is cast to when injecting LocksFragment.
 */
package app.locks;

import com.selvozo.crow.home.products.locks.LocksFragment;

public interface LocksFragmentInjector {
    void injectLocksFragment(LocksFragment locksFragment);
}
