/*
 * Declares the method that receives a StatusWidgetProvider for member injection.
 */
package com.selvozo.widgets;

public interface StatusWidgetProvider_GeneratedInjector {
  void injectStatusWidgetProvider(StatusWidgetProvider statusWidgetProvider);
}
