/*
 * Base of StartActivity that defers injection until the activity's context is available, then asks
 * its component to inject it as a StartActivity.
 */
package com.selvozo.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StartActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_StartActivity() {
    super();
    _initHiltInternal();
  }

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
    // injected is set before the component call, so if that call fails it is not retried on a
    // later inject() call.
    if (!injected) {
      injected = true;
      ((StartActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectStartActivity((StartActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
