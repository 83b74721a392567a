/*
 * Base for SmartplugSettingsActivity that puts off field injection until the activity has a
 * context. The constructor registers a listener, that listener calls inject(), and inject() asks
 * the activity's Hilt component to fill SmartplugSettingsActivity's fields. The injected flag
 * allows only one run per instance.
 */
package com.selvozo.ui.settings.evdavo;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.selvozo.ui.BackActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SmartplugSettingsActivity extends BackActivity {
  private boolean injected = false;

  Hilt_SmartplugSettingsActivity(int layoutId) {
    super(layoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered during construction so that inject() runs once the activity receives its context.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // Repeat calls return early, so the component injector is used only once per activity.
    if (!injected) {
      injected = true;
      ((SmartplugSettingsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSmartplugSettingsActivity((SmartplugSettingsActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
