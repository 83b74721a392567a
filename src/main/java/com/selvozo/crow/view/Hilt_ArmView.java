/*
 * Injects ArmView's fields while the view is being built. Each constructor calls inject right
 * after TabLayout's own constructor, and inject fetches the view component through
 * componentManager, which creates its ViewComponentManager on that first use.
 */
package com.selvozo.crow.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for ArmView: a TabLayout that asks its view component to fill ArmView's injected
 * fields once, right after construction.
 */
public abstract class Hilt_ArmView extends TabLayout implements GeneratedComponentManagerHolder {
  /**
   * Null until componentManager first runs, which happens inside inject during construction.
   */
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_ArmView(Context context) {
    super(context);
    inject();
  }

  Hilt_ArmView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_ArmView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Called at most once per view, from componentManager. A subclass may override it to supply
   * another manager.
   */
  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    // Later calls do nothing, including a subclass calling inject again.
    if (!injected) {
      injected = true;
      ((ArmView_GeneratedInjector) this.generatedComponent()).injectArmView(UnsafeCasts.<ArmView>unsafeCast(this));
    }
  }
}
