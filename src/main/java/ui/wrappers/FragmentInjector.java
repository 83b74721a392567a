/*
 * The injection entry point that the generated component is cast to for
 * LockLanguageSelectorFragment.
 */
package ui.wrappers;

import com.selvozo.crow.home.products.locks.settings.language.LockLanguageSelectorFragment;

public interface FragmentInjector {
    void inject(LockLanguageSelectorFragment fragment);
}
