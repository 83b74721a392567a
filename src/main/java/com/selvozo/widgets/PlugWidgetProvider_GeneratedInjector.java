/*
 * Declares the method that receives a PlugWidgetProvider for member injection.
 */
package com.selvozo.widgets;

public interface PlugWidgetProvider_GeneratedInjector {
  void injectPlugWidgetProvider(PlugWidgetProvider plugWidgetProvider);
}
