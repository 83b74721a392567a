package com.selvozo.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for LegacyDalsaTroActivity. Injection is set up in the constructor, so the listener
 * exists before the activity gets its context.
 */
public abstract class Hilt_LegacyDalsaTroActivity extends BackActivity {
  private boolean injected = false;

  Hilt_LegacyDalsaTroActivity(int contentLayoutId) {
    super(contentLayoutId);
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
    // The flag keeps a second inject() call from replacing fields already set. The casts throw if
    // the component does not implement LegacyDalsaTroActivity_GeneratedInjector.
    if (!injected) {
      injected = true;
      ((LegacyDalsaTroActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLegacyDalsaTroActivity((LegacyDalsaTroActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
