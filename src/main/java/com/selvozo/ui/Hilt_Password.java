/*
 * Base of Password that registers a context listener at construction. When the listener fires, the
 * component injects the Password through Password_GeneratedInjector.
 */
package com.selvozo.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_Password extends BaseActivity {
  private boolean injected = false;

  Hilt_Password() {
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
    // The flag makes injection one-shot. The casts throw ClassCastException if this object is not
    // a GeneratedComponentManagerHolder or its component does not implement
    // Password_GeneratedInjector.
    if (!injected) {
      injected = true;
      ((Password_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPassword((Password) UnsafeCasts.unsafeCast(this));
    }
  }
}
