/*
 * A bottom sheet dialog fragment base that connects the fragment to Hilt. On attach it builds a
 * wrapped component context once, then asks the generated component, seen as a
 * BottomSheetInjector, to inject the fragment a single time. The same context wrapper is used by
 * getContext and by the cloned layout inflater. The component manager is created lazily with
 * double-checked locking, and view models get Hilt's fragment factory. Injection casts this to
 * OnBoardingAddContactDialogFragment, so that is the only subclass the code supports.
 */
package addcontact;

import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.selvozo.crow.onboarding.contacts.add.OnBoardingAddContactDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * A bottom sheet dialog fragment base class that sets up Hilt injection for
 * {@link OnBoardingAddContactDialogFragment}.
 */
public abstract class HiltBottomSheetDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {

	/**
	 * Built on the first initializeComponentContext call and reused after that. Nothing here ever
	 * clears it.
	 */
	public ViewComponentManager.FragmentContextWrapper componentContext;
	/**
	 * Read from the Hilt flag when the wrapper is built. When true, getContext returns the wrapper
	 * even while the fragment is detached.
	 */
	public boolean disableGetContextFix;
	/**
	 * Volatile so the double-checked creation in componentManager() hands other threads a fully
	 * built manager.
	 */
	public volatile FragmentComponentManager componentManager;
	public final Object componentManagerLock = new Object();
	/**
	 * Makes injection run once per instance, even though both onAttach overloads reach it and a
	 * fragment can be attached again.
	 */
	public boolean injected = false;

	public HiltBottomSheetDialogFragment() {
		super();
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ViewComponentManager.FragmentContextWrapper wrapper = this.componentContext;
		// On a later attach the wrapper already exists, and it must belong to the same activity. A
		// retained fragment reattached to a new activity fails here with IllegalStateException.
		Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		this.initializeComponentContext();

		if (this.injected) {
			return;
		}

		this.injected = true;
		BottomSheetInjector injector = (BottomSheetInjector) this.generatedComponent();
		// Throws ClassCastException if this is not an OnBoardingAddContactDialogFragment.
		injector.injectFragment((OnBoardingAddContactDialogFragment) this);
	}

	@Override
	public final void onAttach(Context context) {
		// This overload skips the same-activity check that the Activity overload makes before
		// injecting.
		super.onAttach(context);
		this.initializeComponentContext();

		if (this.injected) {
			return;
		}

		this.injected = true;
		BottomSheetInjector injector = (BottomSheetInjector) this.generatedComponent();
		injector.injectFragment((OnBoardingAddContactDialogFragment) this);
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
		// Clones the inflater into a Hilt context wrapper so that views inflated by this fragment
		// see the fragment's component context.
		return baseLayoutInflater.cloneInContext(
				FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
	}

	@Override
	public final Object generatedComponent() {
		return this.componentManager().generatedComponent();
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Wraps the default factory so Hilt can supply injected view models, with the superclass
		// factory passed in as the fallback.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final Context getContext() {
		// Returns null while detached, unless disableGetContextFix is set; then the existing wrapper is
		// returned.
		if (super.getContext() == null && !this.disableGetContextFix) {
			return null;
		}
		// Builds the wrapper on demand, so getContext works even if it is called before onAttach
		// has set it up.
		this.initializeComponentContext();
		return this.componentContext;
	}

	@Override
	public final FragmentComponentManager componentManager() {
		if (this.componentManager == null) {
			synchronized (this.componentManagerLock) {
				// Checked a second time under the lock, so two threads that both saw null still
				// create only one manager.
				if (this.componentManager == null) {
					this.componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return this.componentManager;
	}

	public final void initializeComponentContext() {
		// Only the first call builds the wrapper and reads the flag, so later changes to the base
		// context are not picked up.
		if (this.componentContext == null) {
			Context superCtx = super.getContext();
			this.componentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(superCtx, this);
			this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	/**
	 * Passes the layout id straight to the superclass for inflation.
	 */
	public HiltBottomSheetDialogFragment(int layoutId) {
		super(layoutId);
	}
}
