/*
 * Injection entry point that HiltFragment casts its generated component to.
 */
package app.ui.lambdas;

import com.selvozo.tc.ui.helpcenter.HelpCenterFragment;

public interface HelpCenterInjector {
    void inject(HelpCenterFragment fragment);
}
