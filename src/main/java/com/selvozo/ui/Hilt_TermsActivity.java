/*
 * Base of TermsActivity that passes the layout id up to BackActivity. It adds a listener that
 * injects the activity through TermsActivity_GeneratedInjector when its context becomes available.
 */
package com.selvozo.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TermsActivity extends BackActivity {
  private boolean injected = false;

  Hilt_TermsActivity(int contentLayoutId) {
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
    // Only the first call does anything, so an override that calls inject() again leaves the
    // already injected fields alone.
    if (!injected) {
      injected = true;
      ((TermsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTermsActivity((TermsActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
