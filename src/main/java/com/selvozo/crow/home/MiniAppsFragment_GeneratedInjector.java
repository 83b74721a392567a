/*
 * Declares the hook a component uses to fill MiniAppsFragment's injected fields.
 */
package com.selvozo.crow.home;

public interface MiniAppsFragment_GeneratedInjector {
  void injectMiniAppsFragment(MiniAppsFragment miniAppsFragment);
}
