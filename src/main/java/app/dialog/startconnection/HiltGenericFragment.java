package app.dialog.startconnection;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

/**
 * Builds its component holder once and injects itself as a TranslationDialogFragment, so any
 * subclass must be that type or the cast in onAttach(Context) and onAttach(Activity) throws ClassCastException.
 */
public abstract class HiltGenericFragment extends androidx.fragment.app.DialogFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {

  public boolean injected = false;

  public HiltGenericFragment() {
    this.componentManagerLock = new Object();
  }

  @Override
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    // Double-checked locking: componentManager is volatile, so a thread that skips the lock still
    // sees a fully built instance.
    if (this.componentManager == null) {
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null) {
          this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return this.componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Without a base context the wrapper is only handed out when disableGetContextFix is set.
    if (super.getContext() == null && !this.disableGetContextFix) {
      return null;
    } else {
      this.initializeComponentContext();
      return this.componentContext;
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    this.initializeComponentContext();

    // onAttach(Context) and onAttach(Activity) may both run on one fragment; the injected flag keeps injection to a single call.
    if (!this.injected) {
      this.injected = true;
      ((HiltComponentInjector) this.generatedComponent()).injectFragment((TranslationDialogFragment) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // componentContext is never replaced once set, so a later call with a different activity fails
    // here instead of keeping a stale wrapper.
    Preconditions.checkState(
        this.componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(this.componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.initializeComponentContext();

    if (!this.injected) {
      this.injected = true;
      ((HiltComponentInjector) this.generatedComponent()).injectFragment((TranslationDialogFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return localInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Built only on the first call; disableGetContextFix keeps the result for the super.getContext() seen at that
   * moment.
   */
  public final void initializeComponentContext() {
    if (this.componentContext == null) {
      this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentManagerLock;

  public android.content.ContextWrapper componentContext;

  public boolean disableGetContextFix;
}
