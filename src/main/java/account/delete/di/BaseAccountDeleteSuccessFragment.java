package account.delete.di;

import Ci.U_2;

import Hg.h_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.o0_2;

import com.selvozo.crow.account.presentation.ui.delete.AccountDeleteSuccessFragment;

/**
 * Both L and M run the same initialization and injection, so either attach path leaves the
 * fragment injected.
 */
public abstract class BaseAccountDeleteSuccessFragment extends androidx.fragment.app.c_2 implements Kg.c_2 {
	public h_2.a_2 componentContext;
	public final Object componentLock = new Object();
	public volatile Hg.e_2 generatedComponentManager;
	public boolean disableGetContextFix;
	/**
	 * Set before injecting, so whichever of L or M runs second skips it.
	 */
	public boolean injected = false;

	public BaseAccountDeleteSuccessFragment(){
	}

	public BaseAccountDeleteSuccessFragment (
            int layoutResId) {
      super(layoutResId);
    }

	@Override
	public final void L(Activity activity) {
		Z_3 = true;
		h_2.a_2 contextWrapper = componentContext;
		// componentContext is tied to the first context. Attaching again to a different activity
		// fails this check.
		U_2.j(contextWrapper == null || Hg.e_2.b(contextWrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initializeComponentContext();
		if (!injected) {
			injected = true;
			AccountDeleteSuccessEntryPoint entryPoint = (AccountDeleteSuccessEntryPoint) c();
			entryPoint.injectFragment((AccountDeleteSuccessFragment)this);
		}
	}

	@Override
	public final Object c() {
		return p().c();
	}

	@Override
	public final Hg.e_2 p() {
		// Created at most once: the check is repeated under componentLock, and the volatile field
		// publishes the instance to other threads.
		if (generatedComponentManager == null) {
			synchronized (componentLock) {
				if (generatedComponentManager == null) {
					generatedComponentManager = new Hg.e_2(this);
				}
			}
		}
		return generatedComponentManager;
	}

	@Override
	public final void M(Context context) {
		super.M(context);
		initializeComponentContext();
		if (!injected) {
			injected = true;
			AccountDeleteSuccessEntryPoint entryPoint = (AccountDeleteSuccessEntryPoint) c();
			entryPoint.injectFragment((AccountDeleteSuccessFragment)this);
		}
	}

	@Override
	public final LayoutInflater U(Bundle savedInstanceState) {
		LayoutInflater inflater = super.U(savedInstanceState);
		return inflater.cloneInContext(new h_2.a_2(inflater, this));
	}

	@Override
	public final o0_2.c_2 d() {
		return Gg.a_2.b(this, super.d());
	}

	public final void initializeComponentContext() {
		// Only the first call builds the wrapper. Later calls keep it, and L compares against it.
		if (componentContext == null) {
			componentContext = new h_2.a_2(super.w(), this);
			disableGetContextFix = Dg.a_2.a(super.w());
		}
	}

	@Override
	public final Context w() {
		// While super.w() is null, this returns null unless disableGetContextFix is set; then it
		// returns the cached wrapper.
		if (super.w() == null && !disableGetContextFix) {
			return null;
		}
		initializeComponentContext();
		return componentContext;
	}

}
