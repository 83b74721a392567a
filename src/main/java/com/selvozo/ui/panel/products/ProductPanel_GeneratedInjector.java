/*
 * Hilt component entry point that sets the injected fields of a ProductPanel.
 */
package com.selvozo.ui.panel.products;

public interface ProductPanel_GeneratedInjector {
  void injectProductPanel(ProductPanel productPanel);
}
