/*
 * Base dialog fragment that builds one FragmentComponentManager lazily under a lock, wraps the
 * base context once, and injects itself as an OfflineDialogFragment on its first attach.
 * componentManager feeds generatedComponent, whose result both onAttach overloads cast to
 * HiltFragmentInjector. initializeComponentContext must run before getContext can return the
 * wrapper. A subclass that is not an OfflineDialogFragment makes that cast throw
 * ClassCastException.
 */
package app.dialog.startconnection;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.DialogFragment;

public abstract class HiltInjectedFragment extends DialogFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {

  public boolean injected = false;

  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Built once and never replaced, so later attaches are checked against the activity it was first
   * made for.
   */
  public android.content.ContextWrapper componentContext;

  public boolean disableGetContextFix;

  @Override
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field lets this unlocked read see a fully built
    // manager, and the second check inside the lock stops two threads from each creating one.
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
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory is handed the framework default so view models without Hilt bindings
    // still get created.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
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

    // onAttach(Context) and onAttach(Activity) share this flag, so injection runs at most once, whichever comes first.
    if (!this.injected) {
      // The flag is set before injection, so a repeated attach never injects again.
      this.injected = true;
      ((HiltFragmentInjector) this.generatedComponent()).injectFragment((OfflineDialogFragment) this);
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails when the existing wrapper was made for a different activity, because initializeComponentContext
    // never rebuilds componentContext.
    Preconditions.checkState(
        this.componentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(this.componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.initializeComponentContext();

    if (!this.injected) {
      this.injected = true;
      ((HiltFragmentInjector) this.generatedComponent()).injectFragment((OfflineDialogFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the returned inflater use a wrapper built from the original inflater
    // and this fragment, not the bare activity context.
    return localInflater.cloneInContext(
        dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  /**
   * disableGetContextFix is fixed at first creation and later changes to super.getContext() are not seen.
   */
  public final void initializeComponentContext() {
    if (this.componentContext == null) {
      this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
}
