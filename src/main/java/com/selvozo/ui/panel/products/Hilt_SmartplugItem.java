/*
 * Base for SmartplugItem that, right after the ProductItem constructor returns, asks the item's
 * Hilt component to set the item's injected fields.
 */
package com.selvozo.ui.panel.products;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SmartplugItem extends ProductItem {
  private boolean injected;

  Hilt_SmartplugItem(Context context) {
    super(context);
    inject();
  }

  @Override
  protected void inject() {
    // The flag turns repeat calls into no-ops, so the component's injector runs at most once per
    // item.
    if (!injected) {
      injected = true;
      ((SmartplugItem_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSmartplugItem((SmartplugItem) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
