/*
 * Declares the one method through which a component sets a PropertySettingsFragment's injected
 * fields.
 */
package com.selvozo.crow.home.settings.property;

public interface PropertySettingsFragment_GeneratedInjector {
  void injectPropertySettingsFragment(PropertySettingsFragment propertySettingsFragment);
}
