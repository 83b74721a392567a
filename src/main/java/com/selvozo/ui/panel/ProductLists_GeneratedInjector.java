package com.selvozo.ui.panel;

/**
 * A Hilt component implements this to fill the injected fields of the ProductLists activity.
 */
public interface ProductLists_GeneratedInjector {
  /** Injects dependencies into the target. */
  void injectProductLists(ProductLists targetActivity);
}
