package com.selvozo.crow.home.propertypanel.telmetix;

/**
 * Lets a component set the injected fields of a TelmeTixFragment it did not construct.
 */
public interface TelmeTixFragment_GeneratedInjector {
  void injectTelmeTixFragment(TelmeTixFragment telmeTixFragment);
}
