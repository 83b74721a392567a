/*
 * Declares the injection entry point a component implements for LocksFragment.
 */
package com.selvozo.crow.home.products.locks;

public interface LocksFragment_GeneratedInjector {
  void injectLocksFragment(LocksFragment locksFragment);
}
