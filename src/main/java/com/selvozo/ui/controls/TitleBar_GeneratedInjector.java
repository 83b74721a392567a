/*
 * Declares one method a component exposes for injecting a given TitleBar.
 */
package com.selvozo.ui.controls;

public interface TitleBar_GeneratedInjector {
  void injectTitleBar(com.selvozo.ui.controls.TitleBar titleBar);
}
