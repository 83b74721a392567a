/*
 * Hilt base class for FenlaRoTcFragment. componentManager lazily builds a FragmentComponentManager
 * that generatedComponent delegates to. On attach, either onAttach overload first calls super,
 * then wraps the host context once in componentContext, then injects the fragment through
 * FenlaRoTcFragmentInjector. The injected flag keeps that injection to a single call. getContext
 * and the cloned layout inflater both hand out that wrapper, so it must exist before they are
 * used. The default view-model factory is replaced by Hilt's fragment factory.
 */
package app.fenlaro;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.selvozo.ui.people.home.ui.tc.FenlaRoTcFragment;

/**
 * Hilt base of {@link FenlaRoTcFragment}: wraps the fragment context and injects the fragment
 * once it is attached.
 */
public abstract class HiltFragmentBase extends androidx.fragment.app.Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {

  public HiltFragmentBase() {
    super();
  }

  public HiltFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * The field is volatile so that a manager written under the lock is visible to threads that read
   * the field in the first, unlocked null check.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /** Lazily creates the component manager, guarded by double-checked locking. */
  @Override
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed as the delegate that Hilt's factory wraps.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The wrapper is read before initializeComponentContext, so any wrapper built by an earlier
    // attach is compared with this activity. On a first attach the wrapper is null and the check
    // passes.
    android.content.ContextWrapper wrapper = componentContext;
    Preconditions.checkState(
        wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // super.onAttach has already run, so super.getContext() is set when the wrapper is built. The
    // injected flag stops a second injection even when the Context overload reaches the Activity
    // overload through super.
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((FenlaRoTcFragmentInjector) generatedComponent()).inject((FenlaRoTcFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
      super.onAttach(context);
      initializeComponentContext();
      if (!injected) {
          injected = true;
          ((FenlaRoTcFragmentInjector) generatedComponent()).inject((FenlaRoTcFragment) this);
      }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned over the component wrapper, so views inflated for this fragment see
    // that context rather than the plain host context.
    return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public android.content.ContextWrapper componentContext;
  public boolean disableGetContextFix;
  public boolean injected = false;

  // Before attach the base context is null; the wrapper is only returned once it exists or the flag allows it.
  @Override
    public final Context getContext() {
        if (super.getContext() != null || disableGetContextFix) {
            initializeComponentContext();
            return componentContext;
        }
        return null;
    }

  public final void initializeComponentContext() {
    // Only the first call builds the wrapper and reads the flag. Later calls keep that wrapper
    // even across a new attach, which is why onAttach(Activity) checks that the activity is the
    // same.
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
      disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

}
