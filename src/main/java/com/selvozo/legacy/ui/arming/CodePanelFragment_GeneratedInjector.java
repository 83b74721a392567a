/*
 * Lets the injecting component fill a CodePanelFragment's fields in one call.
 */
package com.selvozo.legacy.ui.arming;

public interface CodePanelFragment_GeneratedInjector {
  void injectCodePanelFragment(CodePanelFragment codePanelFragment);
}
