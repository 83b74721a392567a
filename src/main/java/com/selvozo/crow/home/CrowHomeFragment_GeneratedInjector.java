/*
 * Declares the hook a component uses to fill CrowHomeFragment's injected fields.
 */
package com.selvozo.crow.home;

public interface CrowHomeFragment_GeneratedInjector {
  void injectCrowHomeFragment(CrowHomeFragment crowHomeFragment);
}
