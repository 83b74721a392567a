/*
 * Makes InvoicesActivity request its own injection once a context is available, through a listener
 * that the constructor registers.
 */
package com.selvozo.ui.account;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selvozo.ui.BackActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InvoicesActivity extends BackActivity {
  private boolean injected = false;

  Hilt_InvoicesActivity(int layoutId) {
    super(layoutId);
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
    // The flag is set before the injection call, so repeat calls do nothing, and a call that
    // throws is not retried.
    if (!injected) {
      injected = true;
      ((InvoicesActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectInvoicesActivity(UnsafeCasts.<InvoicesActivity>unsafeCast(this));
    }
  }
}
