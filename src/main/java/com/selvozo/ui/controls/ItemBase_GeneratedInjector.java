/*
 * Declares one method a component exposes for injecting a given ItemBase.
 */
package com.selvozo.ui.controls;

public interface ItemBase_GeneratedInjector {
  void injectItemBase(com.selvozo.ui.controls.ItemBase itemBase);
}
