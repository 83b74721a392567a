package com.selvozo.ui;

/**
 * The component implements this to fill the fields BaseFragment declares.
 */
public interface BaseFragment_GeneratedInjector {
  void injectBaseFragment(BaseFragment baseFragment);
}
