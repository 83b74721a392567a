/*
 * Declares the hook a component uses to inject an existing PropertyPanelView.
 */
package com.selvozo.crow.home.propertypanel;

public interface PropertyPanelView_GeneratedInjector {
  void injectPropertyPanelView(PropertyPanelView propertyPanelView);
}
