/*
 * Declares the entry point a component implements to inject a CrowMessageFragment.
 */
package com.selvozo.crow.home.inbox.message;

public interface CrowMessageFragment_GeneratedInjector {
  void injectCrowMessageFragment(CrowMessageFragment crowMessageFragment);
}
