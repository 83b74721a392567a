package account.delete.di;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import com.selvozo.crow.account.presentation.ui.delete.AccountDeleteSuccessFragment;

/**
 * Both onAttach(Activity) and onAttach(Context) run the same initialization and injection, so either attach path leaves the
 * fragment injected.
 */
public abstract class BaseAccountDeleteSuccessFragment extends androidx.fragment.app.Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
	public ViewComponentManager.FragmentContextWrapper componentContext;
	public final Object componentManagerLock = new Object();
	public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
	public boolean disableGetContextFix;
	/**
	 * Set before injecting, so whichever of onAttach(Activity) or onAttach(Context) runs second skips it.
	 */
	public boolean injected = false;

	public BaseAccountDeleteSuccessFragment(){
	}

	public BaseAccountDeleteSuccessFragment (
            int layoutResId) {
      super(layoutResId);
    }

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		ViewComponentManager.FragmentContextWrapper contextWrapper = componentContext;
		// componentContext is tied to the first context. Attaching again to a different activity
		// fails this check.
		Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initializeComponentContext();
		if (!injected) {
			injected = true;
			AccountDeleteSuccessEntryPoint entryPoint = (AccountDeleteSuccessEntryPoint) generatedComponent();
			entryPoint.injectFragment((AccountDeleteSuccessFragment)this);
		}
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	@Override
	public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
		// Created at most once: the check is repeated under componentManagerLock, and the volatile field
		// publishes the instance to other threads.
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
	public final void onAttach(Context context) {
		super.onAttach(context);
		initializeComponentContext();
		if (!injected) {
			injected = true;
			AccountDeleteSuccessEntryPoint entryPoint = (AccountDeleteSuccessEntryPoint) generatedComponent();
			entryPoint.injectFragment((AccountDeleteSuccessFragment)this);
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	public final void initializeComponentContext() {
		// Only the first call builds the wrapper. Later calls keep it, and onAttach(Activity) compares against it.
		if (componentContext == null) {
			componentContext = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
			disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final Context getContext() {
		// While super.getContext() is null, this returns null unless disableGetContextFix is set; then it
		// returns the cached wrapper.
		if (super.getContext() == null && !disableGetContextFix) {
			return null;
		}
		initializeComponentContext();
		return componentContext;
	}

}
