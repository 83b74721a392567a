/*
 * Declares the method that receives an ArmingSwitch for member injection.
 */
package com.selvozo.view;

public interface ArmingSwitch_GeneratedInjector {
  void injectArmingSwitch(ArmingSwitch armingSwitch);
}
