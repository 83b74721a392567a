/*
 * Base fragment that sets up Hilt injection for LocationAndDirectionsSettingsFragment. A
 * FragmentComponentManager is created lazily under a lock and supplies the generated component.
 * That component is cast to LocationFragmentComponent and injects the fragment once, on the first
 * onAttach. The fragment's context is replaced by a wrapper built on the first attach. Layout
 * inflaters and the default view model factory are routed through Hilt so that views and view
 * models can reach the fragment's component. A subclass must be a
 * LocationAndDirectionsSettingsFragment, or the inject cast fails.
 */
package settings.location.ui;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import com.selvozo.crow.home.settings.location.LocationAndDirectionsSettingsFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class LocationSettingsFragmentBase extends androidx.fragment.app.Fragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked creation in componentManager publishes a fully built
   * manager to other threads.
   */
  public volatile FragmentComponentManager componentManager;
  /**
   * Read from the parent context when the wrapper is first built; while it is false, getContext
   * returns null once the fragment has no parent context.
   */
  public boolean disableGetContextFix;
  public final Object componentManagerLock;
  public ViewComponentManager.FragmentContextWrapper componentContext;
  /**
   * Keeps injection to one run even if both onAttach overloads run for the same attach.
   */
  public boolean injected;
  
  public LocationSettingsFragmentBase() {
    injected = false;
    componentManagerLock = new Object();
  }
  
  public LocationSettingsFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
    injected = false;
    componentManagerLock = new Object();
  }
  
  public final Context getContext() {
    // Returns null when there is no parent context and the getContext fix is not disabled, instead
    // of wrapping null.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Returns the Hilt wrapper instead of the raw host context.
    initializeComponentContext();
    return componentContext;
  }
  
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = componentContext;
    // A fragment already wrapped for one activity must not attach to another; checkState throws on
    // a mismatch.
    Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // The wrapper must exist before injection so that the injected objects can use it.
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((LocationFragmentComponent)generatedComponent()).inject((LocationAndDirectionsSettingsFragment) this);
    }
  }
  
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((LocationFragmentComponent)generatedComponent()).inject((LocationAndDirectionsSettingsFragment) this);
    }
  }
  
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
    // The cloned inflater uses a Hilt context wrapper so that inflated views can reach this
    // fragment's component.
    return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
  
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
  
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that view models obtained through it can be built by Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
  
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the unlocked check skips the lock once the manager exists, and the
    // second check stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (this.componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }
  
  public final void initializeComponentContext() {
    // Created once; later calls keep the first wrapper and its disableGetContextFix flag.
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
      // The flag is read once, together with the wrapper, and is not refreshed on later attaches.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
