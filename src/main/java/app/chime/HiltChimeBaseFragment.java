/*
 * Injection happens on the first attach only. Either onAttach overload first builds the context
 * wrapper, then asks the component manager for the component and passes the fragment to
 * injectChime. The injected flag stops any repeat on later attaches. getContext hands out the same
 * wrapper for the fragment's lifetime, and the component manager and the wrapper are each created
 * once and then reused.
 */
package app.chime;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.selvozo.crow.home.products.torrirex.chime.ChimeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt-aware base fragment for {@link ChimeFragment}:
 *  - lazily builds the component manager in componentManager().
 *  - wraps the context during onAttach/onGetLayoutInflater so Hilt can inject.
 *  - exposes a Hilt view model factory as the default.
 */
public abstract class HiltChimeBaseFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created once in initializeComponentContext and never reset, so attaching again to a different
   * activity fails the check in onAttach(Activity).
   */
  public ViewComponentManager.FragmentContextWrapper componentContext;

  /**
   * Read from the attach context. When true, getContext keeps returning the wrapper even after the
   * base context becomes null.
   */
  public boolean disableGetContextFix;

  /**
   * Volatile so that the unsynchronized first null check in componentManager sees a fully built
   * manager created on another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Makes injection run once per instance, even though onAttach can run more than once.
   */
  public boolean injected = false;

  public HiltChimeBaseFragment() {}

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A retained fragment attached to a new activity would keep a wrapper bound to the old one, so
    // that case fails here before any injection.
    Preconditions.checkState(componentContext == null
        || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
            + "retained.");
    // Creates the wrapper on the first attach only; later calls keep the existing one.
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((ChimeFragmentComponent) generatedComponent()).injectChime((ChimeFragment)this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    // Unlike the Activity overload, this one skips the same-activity check.
    super.onAttach(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((ChimeFragmentComponent) generatedComponent()).injectChime((ChimeFragment)this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The inflater from super is cloned into the Hilt wrapper, so views it inflates get a context
    // that can reach the fragment's component.
    LayoutInflater cloned = super.onGetLayoutInflater(savedInstanceState);
    return cloned.cloneInContext(FragmentComponentManager.createContextWrapper(cloned, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory is built around the default factory from super, which it uses for view models
    // Hilt does not provide.
    return DefaultViewModelFactories.getFragmentFactory(this,
    super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops two threads from both creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      // Wraps super.getContext(), the context from the base class, not the overridden getContext
      // below.
      componentContext = (ViewComponentManager.FragmentContextWrapper)
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // While detached, returns null like the base fragment, unless the fix is disabled, in which
    // case the cached wrapper is still returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  /**
   * Passes the layout id to the base Fragment, which inflates it in onCreateView.
   */
  public HiltChimeBaseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }
}
