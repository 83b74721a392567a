/*
 * Declares the one method through which a component sets an ArmView's injected field.
 */
package com.selvozo.crow.view;

public interface ArmView_GeneratedInjector {
  void injectArmView(ArmView armView);
}
