/*
 * Hilt wiring for the cameras fragment. A lazily built FragmentComponentManager supplies the
 * generated component, which injects the fragment through CamerasEntryPoint on the first onAttach.
 * The same manager backs the wrapped context returned by getContext, a layout inflater cloned into
 * that context, and a view model factory that Hilt wraps around the framework's. The injected flag
 * limits injection to once per instance, and componentContext is built once and then reused.
 */
package app.camera.screen;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.selvozo.crow.home.products.cameras.CamerasFragment;

public abstract class CamerasFragmentBase extends androidx.fragment.app.Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;

  public CamerasFragmentBase() {
    super();
  }

  @Override
  public final void onAttach(Activity activity) {
    // marks the framework's super-call check as satisfied
    super.onAttach(activity);
    // Re-attaching is allowed only to the same activity the wrapper was built from, and a
    // different one throws IllegalStateException.
    Preconditions.checkState(
        componentContext == null
            || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    // The flag stops a second injection when both onAttach overloads run during one attach or when
    // the fragment attaches again.
    if (!injected) {
      injected = true;
      ((CamerasEntryPoint) generatedComponent()).injectCameras((CamerasFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((CamerasEntryPoint) generatedComponent()).injectCameras((CamerasFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning into the wrapper makes views inflated by this fragment see the wrapped component
    // context instead of the plain one.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory is used for the view models it knows, with the framework default passed in as
    // the fallback.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
    // and the second check under the lock stops two threads from both creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      Context fragmentContext = super.getContext();
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(fragmentContext, this);
      // The flag is read once, from the same framework context, at the moment the wrapper is
      // created.
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public android.content.ContextWrapper componentContext;

  public boolean disableGetContextFix;

  @Override
  public final Context getContext() {
    // Returns null only when the framework has no context and disableGetContextFix is false.
    // Otherwise the wrapper is returned, created first if needed.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public CamerasFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }
}
