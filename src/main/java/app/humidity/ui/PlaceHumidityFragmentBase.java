/*
 * Supplies the Hilt wiring PlaceHumidityFragment needs. On attach it wraps the host context,
 * lazily builds a FragmentComponentManager and injects the fragment once through
 * PlaceHumidityInjector. getContext and onGetLayoutInflater hand out the wrapped context, and the
 * default ViewModel factory is routed through Hilt. Both onAttach overloads create the context
 * wrapper before injecting.
 */
package app.humidity.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import com.selvozo.crow.home.products.humidity.PlaceHumidityFragment;

/**
 * Hilt base for PlaceHumidityFragment. onAttach(Activity) and onAttach(Context) cast this to it, so any other subclass fails on
 * injection.
 */
public abstract class PlaceHumidityFragmentBase extends androidx.fragment.app.Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built on the first attach and kept after it, so later attaches and getContext reuse the same
   * wrapper.
   */
  public android.content.ContextWrapper componentContext;

  /**
   * Read from the host context at the moment the wrapper is created; getContext consults it when
   * the fragment is detached.
   */
  public boolean disableGetContextFix;

  /**
   * volatile so the unlocked first read in componentManager() sees a fully constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Guards only the creation step in componentManager(); reads outside the lock rely on the
   * volatile field.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Shared by both overloads, so the fragment is injected once per instance however many times it
   * attaches.
   */
  public boolean injected = false;

  public PlaceHumidityFragmentBase() {}

  @Override
  public final void onAttach(Activity activity) {
    // Records that the superclass callback was reached.
    super.onAttach(activity);

    android.content.ContextWrapper contextWrapper = this.componentContext;
    // Compares against the wrapper from an earlier attach. It has to come before
    // initializeComponentContext(), which fills the field.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initializeComponentContext();
    if (!injected) {
      // Because the flag is flipped ahead of the inject call, an injection that throws is not
      // attempted again on a later attach.
      injected = true;

      ((PlaceHumidityInjector) generatedComponent()).injectPlaceHumidity((PlaceHumidityFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    // With an activity host, the androidx super call first dispatches to onAttach(Activity), which
    // runs the context check and injection, so the block below then finds injected already true.
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((PlaceHumidityInjector) generatedComponent()).injectPlaceHumidity((PlaceHumidityFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater copy = super.onGetLayoutInflater(savedInstanceState);
    // The clone carries a wrapper around the inflater and this fragment, so views inflated through
    // it get a context linked to this fragment.
    return copy.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(copy, this));
  }

  @Override
  public final Object generatedComponent() {
    // The manager is created on first use through componentManager().
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt view models get their dependencies injected, while other
    // view models fall back to the superclass factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked: the unlocked test skips the lock once the manager exists, and the second
    // test inside the lock stops two racing threads from each building one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  // Creates the wrapped context once.
  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Uses the same host context as the wrapper, so the flag reflects the context of the first
      // attach only.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // When detached with the fix enabled, this returns null, as a plain Fragment does. With the
    // fix disabled, a detached fragment still returns the wrapper from an earlier attach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public PlaceHumidityFragmentBase(int contentLayoutId) {
    // Hands the layout id to the androidx Fragment constructor, whose default onCreateView
    // inflates that layout.
    super(contentLayoutId);
  }
}
