package com.selvozo.crow.home.products.evdavo;

/**
 * A component implementing this fills the injected fields of an existing EvdavoFragment.
 */
public interface EvdavoFragment_GeneratedInjector {
  void injectEvdavoFragment(EvdavoFragment evdavoFragment);
}
