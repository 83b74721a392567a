/*
 * Injection hook for RuleDialogFragment, called by HiltBaseFragment on the first attach.
 */
package app.automation.observer;

public interface FragmentInjector {
  void injectFragment(RuleDialogFragment fragment);
}
