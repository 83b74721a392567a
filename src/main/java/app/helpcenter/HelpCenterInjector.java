/*
 * Injection entry point that HelpCenterBaseFragment casts its generated component to.
 */
package app.helpcenter;

import com.selvozo.tc.ui.helpcenter.HelpCenterFragment;

public interface HelpCenterInjector {
  void injectHelpCenterFragment(HelpCenterFragment helpCenterFragment);
}
