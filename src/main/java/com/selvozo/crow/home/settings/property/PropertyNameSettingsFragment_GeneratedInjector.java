/*
 * Declares the one method through which a component sets a PropertyNameSettingsFragment's injected
 * fields.
 */
package com.selvozo.crow.home.settings.property;

public interface PropertyNameSettingsFragment_GeneratedInjector {
  void injectPropertyNameSettingsFragment(PropertyNameSettingsFragment propertyNameSettingsFragment);
}
