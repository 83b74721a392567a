package account.home.ui;

import com.selvozo.crow.account.presentation.ui.home.AccountHomeFragment;

/*
 * This interface defines methods for injecting dependencies into fragments.
*/
public interface HomeFragmentInjector {
    /**
     * Fills the fragment's injected members. It is called at most once per instance.
     */
    void inject(AccountHomeFragment fragment);
}
