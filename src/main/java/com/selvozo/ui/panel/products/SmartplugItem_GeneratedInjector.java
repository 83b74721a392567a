/*
 * Hilt component entry point that sets the injected fields of a SmartplugItem.
 */
package com.selvozo.ui.panel.products;

public interface SmartplugItem_GeneratedInjector {
  void injectSmartplugItem(SmartplugItem smartplugItem);
}
