/*
 * Applies the same Hilt wiring as HiltBaseFragment to a plain androidx Fragment rather than a
 * DialogFragment. It lazily creates a FragmentComponentManager, keeps one wrapped context for the
 * lifetime of the instance, and clones the layout inflater around a component-aware wrapper. On
 * the first attach through either onAttach overload, it injects itself as DraraRixFragment via
 * DraraRixInjector. ViewModel factories come from Hilt's fragment factory. The two constructors
 * choose between having Fragment inflate a given layout and leaving view creation to the subclass.
 */
package app.automation.observer;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.selvozo.crow.home.products.automation.v2.fragments.DraraRixFragment;

/**
 * Dialog variant of the same pattern: lazy component manager, wrapped context, and a single
 * injection of this fragment as an DraraRixFragment.
 */
public abstract class HiltDraraRixFragmentBase extends androidx.fragment.app.Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Volatile is needed for the double-checked locking in componentManager below.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean wrapperNeeded;

  public android.content.ContextWrapper componentContext;

  /**
   * A single flag covers both onAttach overloads, so the fragment is injected only once even if
   * both run.
   */
  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Returns null once detached, unless wrapperNeeded was set when the wrapper was built.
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
    // Because componentContext is cached, attaching to another activity would keep the old
    // wrapper. This check fails in that case rather than proceeding.
    Preconditions.checkState(currentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(currentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // Throws ClassCastException unless the component implements DraraRixInjector and the subclass
    // is a DraraRixFragment.
    if (!injected) {
      injected = true;
      ((DraraRixInjector) generatedComponent()).injectDraraRixFragment((DraraRixFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((DraraRixInjector) generatedComponent()).injectDraraRixFragment((DraraRixFragment) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the framework default, so Hilt-injected view models and ordinary ones
    // can both be created.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    // The first check skips the lock once the manager exists. The second check, inside the lock,
    // stops two threads from both creating one.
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
    // Built only on the first call from the current base context. Later calls keep this wrapper
    // and the flag value computed here.
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      wrapperNeeded = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Passes the layout resource to Fragment, which inflates it as the fragment's view.
   */
  public HiltDraraRixFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * With no layout id, the subclass must create its own view.
   */
  public HiltDraraRixFragmentBase() {
  }
}
