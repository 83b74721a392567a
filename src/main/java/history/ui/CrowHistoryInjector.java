/*
 * Injection target that the generated component is cast to so it can inject a CrowHistoryFragment.
 */
package history.ui;

import com.selvozo.crow.history.ui.fragments.CrowHistoryFragment;

public interface CrowHistoryInjector {
    void injectHistory(CrowHistoryFragment crowHistoryFragment);
}
