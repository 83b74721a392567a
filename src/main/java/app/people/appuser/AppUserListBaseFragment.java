/*
 * Wires Hilt injection into AppUserListFragment. Either attach callback ensures a context wrapper
 * exists. It then casts the lazily created generated component to AppUserListInjector and injects
 * this instance once. getContext returns that wrapper, and onGetLayoutInflater clones the inflater
 * into a fresh wrapper, so the fragment's context and its inflated views are wrapped. The default
 * ViewModel factory is routed through Hilt. Because the wrapper and the injected flag are kept for
 * the instance's lifetime, reattaching to a different activity is rejected by the check in
 * onAttach(Activity).
 */
package app.people.appuser;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.selvozo.ui.people.appuser.list.AppUserListFragment;

/**
 * Base class to inject AppUserListFragment.
 */
public abstract class AppUserListBaseFragment extends androidx.fragment.app.Fragment implements
    dagger.hilt.internal.GeneratedComponentManagerHolder {

  /**
   * Volatile for the double-checked creation in componentManager(); without it an unlocked reader
   * could observe a half-built manager.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  /**
   * Shared by both onAttach overloads and never cleared here, so whichever callback runs first
   * performs the only injection.
   */
  public boolean injected = false;
  /**
   * Null until the first attach; initializeComponentContext keys on this null check to build the
   * wrapper only once.
   */
  public android.content.ContextWrapper componentContext;
  /**
   * When true, getContext still returns the wrapper after the base context becomes null.
   */
  public boolean disableGetContextFix;

  public AppUserListBaseFragment() {
    super();
  }

  public AppUserListBaseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes on the first attach since componentContext is null; a reattach to another activity
    // than the stored wrapper's fails with the given message.
    Preconditions.checkState(
        componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    // Set before injecting, so an attach through onAttach(Context) after onAttach(Activity) does
    // not inject again.
    if (!injected) {
      injected = true;
      // ClassCastException here means the generated component does not implement
      // AppUserListInjector.
      AppUserListInjector injector = (AppUserListInjector) generatedComponent();
      // Requires this object to actually be an AppUserListFragment.
      injector.injectAppUserListFragment((AppUserListFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      AppUserListInjector injector = (AppUserListInjector) generatedComponent();
      injector.injectAppUserListFragment((AppUserListFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper is built around the superclass inflater and the inflater is cloned into it, so
    // the original inflater keeps its own context.
    return original.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(original, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass default factory is passed in as the second argument to Hilt's fragment
    // factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    // double-checked locking on componentManager
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  // Lazily creates the fragment context wrapper.
  public final void initializeComponentContext() {
    if (componentContext == null) {
      // Reads the unwrapped context. this.getContext() would recurse here while componentContext
      // is null.
      Context context = super.getContext();
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
      // Evaluated once on the raw context; later getContext calls reuse this flag.
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // The only null result is when there is no base context and disableGetContextFix is false.
    if (super.getContext() == null && !disableGetContextFix) {
      // Example: a detached fragment has no base context, so with the flag false callers get null
      // instead of a stale wrapper.
      return null;
    } else {
      initializeComponentContext();
      return componentContext;
    }
  }

}
