/*
 * Wires Hilt injection into HelpCenterFragment. Each attach path first builds the context wrapper
 * once through initializeComponentContext. It then casts the lazily created generated component to
 * HelpCenterInjector and injects this instance as a HelpCenterFragment, guarded by a flag so
 * injection runs at most once. getContext and onGetLayoutInflater both hand out contexts built by
 * FragmentComponentManager.createContextWrapper, so code that asks the fragment for a context or
 * inflates its layout works against a wrapper and not the raw host. ViewModels are created through
 * Hilt's fragment factory.
 */
package app.helpcenter;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.selvozo.tc.ui.helpcenter.HelpCenterFragment;

/**
 * Base class to inject HelpCenterFragment.
 */
public abstract class HelpCenterBaseFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {

  /**
   * Volatile so that a thread taking the unlocked fast path in componentManager() sees a fully
   * constructed manager.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  /**
   * Set to true before injecting and never reset here, so a fragment instance is injected at most
   * once even if it is attached again later.
   */
  public boolean injected = false;
  /**
   * Created on the first attach and then reused; the activity check in onAttach(Activity) guards
   * that reuse.
   */
  public android.content.ContextWrapper componentContext;
  /**
   * Computed once, from the raw host context, when the wrapper is built; when true, getContext
   * keeps returning the wrapper even after the base context is gone.
   */
  public boolean disableGetContextFix;

  public HelpCenterBaseFragment() {
    super();
  }

  public HelpCenterBaseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The first attach always passes because no wrapper exists yet; a later attach whose activity
    // differs from the one the stored wrapper was built on fails the check.
    Preconditions.checkState(
        componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    // The same injection block also appears in onAttach(Context). The shared flag limits injection to one run
    // across both.
    if (!injected) {
      injected = true;
      // The component from componentManager() must implement HelpCenterInjector, or this cast
      // throws ClassCastException.
      HelpCenterInjector injector = (HelpCenterInjector) generatedComponent();
      // The downcast requires the concrete instance to be a HelpCenterFragment subclass.
      injector.injectHelpCenterFragment((HelpCenterFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      HelpCenterInjector injector = (HelpCenterInjector) generatedComponent();
      injector.injectHelpCenterFragment((HelpCenterFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // Hands back a copy of the inflater bound to a new wrapper and leaves the superclass inflater
    // unchanged, so views inflated from it receive the wrapped context.
    return original.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(original, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory is given the superclass default factory along with this fragment.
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
      // Uses super.getContext() because this.getContext() would call back into this method before the wrapper
      // exists.
      Context context = super.getContext();
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // This yields null only when there is no base context and disableGetContextFix is unset.
    if (super.getContext() == null && !disableGetContextFix) {
      // Example: after detach super.getContext() is null; with the flag false the caller gets
      // null, with it true the earlier wrapper is still returned.
      return null;
    } else {
      initializeComponentContext();
      return componentContext;
    }
  }

}
