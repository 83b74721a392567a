/*
 * Hilt base for a DialogFragment whose concrete type must be RuleDialogFragment. It creates the
 * FragmentComponentManager lazily, wraps the host context and the layout inflater so they can
 * reach the component, and injects the fragment through FragmentInjector. Both onAttach overloads
 * share the injected flag, so injection happens at most once per instance. The wrapped context is
 * built once and reused. ViewModel creation is routed through Hilt's fragment factory, which wraps
 * the default factory.
 */
package app.automation.observer;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.automation.observer.RuleDialogFragment;

public abstract class HiltBaseFragment extends androidx.fragment.app.DialogFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Must stay volatile so that the double-checked locking in componentManager publishes a fully
   * constructed manager to other threads.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set from the Hilt flag in initializeComponentContext. When true, getContext still returns the
   * cached wrapper after the fragment has detached.
   */
  public boolean wrapperNeeded;

  public android.content.ContextWrapper componentContext;

  /**
   * Shared guard so that whichever onAttach overload runs first performs the single injection.
   */
  public boolean injected = false;

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Context getContext() {
    // While detached, this returns null unless the flag was set during an earlier attach, in which
    // case the existing wrapper is returned.
    if (super.getContext() == null && !wrapperNeeded) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    android.content.ContextWrapper currentContext = componentContext;
    // The wrapper is never rebuilt, so re-attaching to a different activity would leave a stale
    // context. Preconditions.checkState fails instead of allowing that.
    Preconditions.checkState(currentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(currentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // The casts fail with ClassCastException if the component does not implement FragmentInjector
    // or the subclass is not a RuleDialogFragment.
    if (!injected) {
      injected = true;
      ((FragmentInjector) generatedComponent()).injectFragment((RuleDialogFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((FragmentInjector) generatedComponent()).injectFragment((RuleDialogFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final void initializeComponentContext() {
    // The wrapper is created only on the first call. Later attaches reuse it, and wrapperNeeded is
    // also computed just this once.
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      wrapperNeeded = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
