/*
 * Declares the entry point a component implements to inject a CrowInboxFragment.
 */
package com.selvozo.crow.home.inbox;

public interface CrowInboxFragment_GeneratedInjector {
  void injectCrowInboxFragment(CrowInboxFragment crowInboxFragment);
}
