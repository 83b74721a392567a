/*
 * Declares the injection entry point a component implements for TemperatureFragment.
 */
package com.selvozo.crow.home.products.temperatures;

public interface TemperatureFragment_GeneratedInjector {
  void injectTemperatureFragment(TemperatureFragment temperatureFragment);
}
