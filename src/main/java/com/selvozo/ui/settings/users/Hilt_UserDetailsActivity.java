/*
 * Base for UserDetailsActivity that injects its fields once the activity has a context. The
 * constructor passes the layout id to BackActivity and registers a listener that calls inject().
 * inject() takes the component, casts it to UserDetailsActivity_GeneratedInjector and injects this
 * activity at most once.
 */
package com.selvozo.ui.settings.users;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selvozo.ui.BackActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UserDetailsActivity extends BackActivity {
  private boolean injected = false;

  Hilt_UserDetailsActivity(int layoutId) {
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
    // The flag makes any repeat call do nothing, whether it comes from the listener or from
    // BackActivity.
    if (!injected) {
      injected = true;
      ((UserDetailsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectUserDetailsActivity(UnsafeCasts.<UserDetailsActivity>unsafeCast(this));
    }
  }
}
