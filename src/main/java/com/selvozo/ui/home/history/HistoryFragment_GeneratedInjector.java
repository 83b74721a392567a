/*
 * Declares one method a component exposes for injecting a given HistoryFragment.
 */
package com.selvozo.ui.home.history;

public interface HistoryFragment_GeneratedInjector {
  void injectHistoryFragment(com.selvozo.ui.home.history.HistoryFragment historyFragment);
}
