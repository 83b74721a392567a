/*
 * Ties a bottom-sheet fragment to a Hilt fragment component through a context wrapper that is
 * built once from the host context. getContext and the layout inflater both hand out that wrapper.
 * Either onAttach overload builds the wrapper first and then, the first time only, passes the
 * fragment to the component's onUserSelected. That cast requires the object to be a
 * PermanentUserTcFragment. View models come from Hilt's fragment factory, which is layered over
 * the default factory.
 */
package permanentuser;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import app.people.userdetail.UserSelectionListener;
import com.selvozo.ui.people.permanent.detail.userdetail.PermanentUserTcFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.fragment.app.Fragment;

/**
 * Hilt base of the TC permanent user's sheet (written from PermanentUserTcFragment, which extends it): it wraps its
 * context, builds its component manager lazily and injects once on attach through the fragment component's
 * UserSelectionListener, as app.callbacks2.HiltFragmentBase does for the crow sheet.
 */
public abstract class BaseFragment extends
        com.google.android.material.bottomsheet.BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper componentContext;

  public boolean disableGetContextFix;

  /**
   * The field is volatile so that the double-checked creation in componentManager shows other
   * threads a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  /**
   * Both onAttach overloads set this flag before calling onUserSelected, so the fragment is handed
   * over at most once, whichever overload runs.
   */
  public boolean injected = false;

  public BaseFragment() {
  }

  public BaseFragment(final int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Context getContext() {
    // Returns null when there is no host context, unless disableGetContextFix was set when the wrapper
    // was built; in that case the existing wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }

    initializeComponentContext();

    return componentContext;
  }

  @Override
  public final void onAttach(final Activity activity) {
    super.onAttach(activity);

    final ViewComponentManager.FragmentContextWrapper wrapper = componentContext;

    // A null wrapper means no earlier attach built one, so any activity is accepted; otherwise the
    // wrapper's activity must be this activity.
    boolean sameContext = wrapper == null ||
            FragmentComponentManager.findActivity(wrapper) == activity;

    Preconditions.checkState(
            sameContext,
            "onAttach called multiple times with different Context! Hilt Fragments"
                    + " should not be retained.");

    initializeComponentContext();

    if (!injected) {
      injected = true;

      ((UserSelectionListener) generatedComponent()).onUserSelected((PermanentUserTcFragment) this);
    }
  }

  @Override
  public final void onAttach(final Context context) {
    super.onAttach(context);

    initializeComponentContext();

    if (!injected) {
      injected = true;

      ((UserSelectionListener) generatedComponent()).onUserSelected((PermanentUserTcFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);

    // Views inflated through this clone get a wrapper context around the inflater's own context.
    return layoutInflater.cloneInContext(
            (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this)
    );
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final void initializeComponentContext() {
    // Only the first call, made while no wrapper exists, builds it. The fix flag is read from the
    // host context at that moment and is not read again while the wrapper is kept.
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(
              context, this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // This is checked again inside the lock because another thread may have created the
        // manager while this one was waiting.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }

    return componentManager;
  }

}
