package com.selvozo.widgets;

public interface WidgetService_GeneratedInjector {
  /**
   * Entry point that fills panelService, login and translationService on an existing
   * WidgetService.
   */
  void injectWidgetService(WidgetService widgetService);
}
