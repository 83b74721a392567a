/*
 * Base for PanelListActivity that puts off field injection until the activity has a context. The
 * constructor registers a context-available listener, and that listener calls inject(), which asks
 * the activity's Hilt component to fill PanelListActivity's fields. The injected flag limits this
 * to one run per instance.
 */
package com.selvozo.ui.panels;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selvozo.ui.BackActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PanelListActivity extends BackActivity {
  private boolean injected = false;

  Hilt_PanelListActivity(int layoutId) {
    super(layoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor so that inject() runs when the activity receives its context,
    // not during construction.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // Guards against a second injection if the callback or inject() is reached again.
    if (!injected) {
      injected = true;
      ((PanelListActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPanelListActivity((PanelListActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
