package app.start.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import com.selvozo.ui.start.StartActivity;

/**
 Base activity that lazily creates its component manager and attaches a state holder on create.
 */
public abstract class InjectingActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

  public volatile ActivityComponentManager component;
  public boolean injected = false;

  public InjectingActivity() {
    super();
    // Injects once, through the same injected flag, when a context becomes available.
    this.addOnContextAvailableListener(context -> {
      if (!injected) {
        injected = true;
        ((StartActivityInjector) generatedComponent()).onStartActivity((StartActivity) this);
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: component is volatile, so other threads never see a partly built
    // instance.
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          component = new ActivityComponentManager(this);
        }
      }
    }
    return component;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // State is fetched only when the application implements GeneratedComponentManager; otherwise
    // it stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      this.state = componentManager().getSavedStateHandleHolder();
      // Existing extras are kept; the default creation extras are used only when there are none.
      if (state.isInvalid()) {
        state.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Guards against onCreate having left state null.
    if (state != null) {
      state.clear();
    }
  }

  public SavedStateHandleHolder state;

  public final Object componentLock = new Object();
}
