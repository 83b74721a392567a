/*
 * Declares one method a component exposes for injecting a given Slider.
 */
package com.selvozo.ui.controls;

public interface Slider_GeneratedInjector {
  void injectSlider(com.selvozo.ui.controls.Slider slider);
}
