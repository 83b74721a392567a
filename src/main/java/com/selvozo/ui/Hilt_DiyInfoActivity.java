/*
 * Base of DiyInfoActivity that triggers field injection once the activity receives its context. At
 * that point it asks the activity's component to inject it through
 * DiyInfoActivity_GeneratedInjector.
 */
package com.selvozo.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DiyInfoActivity extends BackActivity {
  private boolean injected = false;

  Hilt_DiyInfoActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  /**
   * Runs from the constructor, so the listener exists before the activity is created and injection
   * happens when the context first becomes available.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The injected flag stops a second call, for example from a subclass, from reassigning fields
    // already injected.
    if (!injected) {
      injected = true;
      ((DiyInfoActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDiyInfoActivity((DiyInfoActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
