/*
 * Declares the entry point a component implements to inject a CrowHistoryFragment.
 */
package com.selvozo.crow.home.products.history;

public interface CrowHistoryFragment_GeneratedInjector {
  void injectCrowHistoryFragment(CrowHistoryFragment crowHistoryFragment);
}
