package wifi.hilt;

import checks.Checks;

import components.ComponentHolder;

import managers.ComponentManager;
import managers.HiltContextWrappers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.o0_2;

import com.selvozo.crow.home.settings.wifi.WiFiSettingsOverviewFragment;

import contexts.ContextHelper;
import viewmodels.HiltViewModelFactories;

/**
 * Base class for WiFiSettingsOverviewFragment. It builds a context wrapper and a lazily created
 * component manager, and injects itself once through WiFiSettingsOverviewInjector. Only a
 * WiFiSettingsOverviewFragment subclass works here, because the inject calls cast this to that
 * type.
 */
public abstract class HiltWiFiSettingsOverviewFragment extends Fragment implements ComponentHolder {
    public HiltContextWrappers.FragmentContextWrapper contextWrapper;
    public boolean getContextFixDisabled;
    public volatile ComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set by whichever of L or M runs first, so the inject call runs at most once per instance
     * even when both run.
     */
    public boolean injected = false;

    public HiltWiFiSettingsOverviewFragment() {}

    @Override
    public final void L(Activity activity) {
        Z_3 = true;
        HiltContextWrappers.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // This reads the wrapper left by an earlier call before ensureContextWrapper can create
        // one. A wrapper whose activity differs from the given one fails the state check.
        Checks.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // the fragment is injected only once per instance
        if (!injected) {
            injected = true;
            ((WiFiSettingsOverviewInjector) getComponent()).inject((WiFiSettingsOverviewFragment) this);
        }
    }

    @Override
    public final void M(Context context) {
        super.M(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((WiFiSettingsOverviewInjector) getComponent()).inject((WiFiSettingsOverviewFragment) this);
        }
    }

    @Override
    public final LayoutInflater U(Bundle bundle) {
        LayoutInflater inflater = super.U(bundle);
        // Views inflated through the returned inflater see a new FragmentContextWrapper tied to
        // this fragment. That wrapper is built on each call and is separate from contextWrapper.
        return inflater.cloneInContext(new HiltContextWrappers.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object getComponent() {
        return getComponentManager().getComponent();
    }

    @Override
    public final o0_2.c_2 d() {
        return HiltViewModelFactories.wrapFragmentFactory(this, super.d());
    }

    @Override
    public final ComponentManager getComponentManager() {
        // The volatile field and the second null check under the lock make concurrent first calls
        // share one ComponentManager.
        if (componentManager == null) {
            Object lock;
            lock = this.componentManagerLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.w();
            contextWrapper = new HiltContextWrappers.FragmentContextWrapper(context, this);
            // The flag is set only here, when the wrapper is first created, and stays false until
            // then.
            getContextFixDisabled = ContextHelper.isGetContextFixDisabled(super.w());
        }
    }

    @Override
    public final Context w() {
        // without a host context there is none to wrap, unless the fix is disabled
        if (super.w() == null && !getContextFixDisabled) {
            // Because the flag starts false, a first call with no host context returns null
            // without creating the wrapper.
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public HiltWiFiSettingsOverviewFragment(int layoutId) {
        super(layoutId);
    }
}
