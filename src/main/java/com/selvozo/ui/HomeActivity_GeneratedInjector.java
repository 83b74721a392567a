/*
 * Implemented by the component to inject a HomeActivity's fields in one call.
 */
package com.selvozo.ui;

public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
