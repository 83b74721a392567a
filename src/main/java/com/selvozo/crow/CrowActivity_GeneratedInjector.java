/*
 * Declares the one method that injects a CrowActivity's fields.
 */
package com.selvozo.crow;

public interface CrowActivity_GeneratedInjector {
  void injectCrowActivity(CrowActivity crowActivity);
}
