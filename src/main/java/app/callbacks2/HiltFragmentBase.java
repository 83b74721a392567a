package app.callbacks2;

import componentmanagers.ComponentManager;
import componentmanagers.HiltContextWrappers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.actions2.ParcelAndBundleUtils;
import app.supplier.ChainedSupplier;

import com.selvozo.ui.people.permanent.detail.PermanentUserFragment;

import contextfix.ContextHelper;
import viewmodelfactories.HiltViewModelFactories;

import fragments.BaseFragment;

/**
 * Base fragment that wraps its context, builds its component manager lazily and injects once on
 * attach. The injection casts mean only a PermanentUserFragment can attach.
 */
public abstract class HiltFragmentBase extends
        BaseFragment implements ChainedSupplier {
  public HiltContextWrappers.FragmentContextWrapper hiltContextWrapper;

  public boolean contextAttached;

  public volatile ComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public HiltFragmentBase() {
  }

  public HiltFragmentBase(final int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Context getContext() {
    // Returns null when there is no host context, unless contextAttached was set when the wrapper
    // was built; in that case the existing wrapper is returned.
    if (super.getContext() == null && !contextAttached) {
      return null;
    }

    ensureContextWrapper();

    return hiltContextWrapper;
  }

  @Override
  public final void onAttach(final Activity activity) {
    mCalled = true;

    final HiltContextWrappers.FragmentContextWrapper wrapper = hiltContextWrapper;

    // A fragment attached again to a different activity would keep a wrapper for the old one, so
    // that case fails the check.
    boolean sameContext = wrapper == null ||
            ComponentManager.findActivity(wrapper) == activity;

    ParcelAndBundleUtils.checkState(
            sameContext,
            "onAttach called multiple times with different Context! Hilt Fragments"
                    + " should not be retained.");

    ensureContextWrapper();

    // Both onAttach overloads can run, and the injected flag limits injection to a single call.
    if (!injected) {
      injected = true;

      ((PermanentUserFragmentInjector) get2()).injectPermanentUserFragment((PermanentUserFragment) this);
    }
  }

  @Override
  public final void onAttach(final Context context) {
    super.onAttach(context);

    ensureContextWrapper();

    if (!injected) {
      injected = true;

      ((PermanentUserFragmentInjector) get2()).injectPermanentUserFragment((PermanentUserFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);

    // Inflated views get the fragment's wrapper as their context instead of the plain host
    // context.
    return layoutInflater.cloneInContext(
            new HiltContextWrappers.FragmentContextWrapper(layoutInflater, this)
    );
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object get2() {
    return getNext().get2();
  }

  /**
   * The wrapper is built only once; later calls keep the first wrapper even if the host context
   * has changed.
   */
  public final void ensureContextWrapper() {
    if (hiltContextWrapper == null) {
      Context context = super.getContext();
      hiltContextWrapper = new HiltContextWrappers.FragmentContextWrapper(
              context, this);
      contextAttached = ContextHelper.isGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ComponentManager getNext() {
    // Double-checked locking: the volatile field makes the fully built manager visible to other
    // threads.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ComponentManager(this);
        }
      }
    }

    return componentManager;
  }

}
