package com.selvozo.widgets;

public interface PlugsWidgetService_GeneratedInjector {
  /**
   * Entry point that fills translationService on an existing PlugsWidgetService.
   */
  void injectPlugsWidgetService(PlugsWidgetService plugsWidgetService);
}
