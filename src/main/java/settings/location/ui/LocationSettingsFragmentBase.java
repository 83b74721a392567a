package settings.location.ui;

import app.actions2.ParcelAndBundleUtils;
import app.supplier.ChainedSupplier;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.o0_2;

import com.selvozo.crow.home.settings.location.LocationAndDirectionsSettingsFragment;

import contextfix.ContextHelper;

import managers.ComponentManager;
import managers.HiltContextWrappers;
import managers.HiltContextWrappers.FragmentContextWrapper;

import viewmodels.HiltViewModelFactories;

/**
 * Hilt base fragment: wraps the fragment context, creates the component lazily, and injects once
 * into LocationAndDirectionsSettingsFragment, so the subclass must be that type.
 */
public abstract class LocationSettingsFragmentBase extends androidx.fragment.app.c_2 implements ChainedSupplier {
  public volatile ComponentManager componentManager;
  public boolean wrapperFromParent;
  public final Object componentManagerLock;
  public FragmentContextWrapper contextWrapper;
  public boolean injected;
  
  public LocationSettingsFragmentBase() {
    injected = false;
    componentManagerLock = new Object();
  }
  
  public LocationSettingsFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
    injected = false;
    componentManagerLock = new Object();
  }
  
  public final Context w() {
    // Returns null when there is no parent context and no retained wrapper, instead of wrapping
    // null.
    if (super.w() == null && !wrapperFromParent) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }
  
  public final void L(Activity activity) {
    Z_3 = true;
    FragmentContextWrapper fragmentContextWrapper = contextWrapper;
    // Attaching again to a different activity is rejected, because the wrapper stays bound to the
    // first one.
    ParcelAndBundleUtils.checkState(fragmentContextWrapper == null || ComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // This flag stops a second injection, since both attach callbacks can run for one instance.
    if (!injected) {
      injected = true;
      ((LocationFragmentComponent)getComponent()).inject((LocationAndDirectionsSettingsFragment) this);
    }
  }
  
  public final void M(Context context) {
    super.M(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((LocationFragmentComponent)getComponent()).inject((LocationAndDirectionsSettingsFragment) this);
    }
  }
  
  public final LayoutInflater U(Bundle bundle) {
    LayoutInflater layoutInflater = super.U(bundle);
    // Views inflated through this inflater receive the fragment-scoped wrapper context.
    return layoutInflater.cloneInContext((Context)new HiltContextWrappers.FragmentContextWrapper(layoutInflater, this));
  }
  
  public final Object getComponent() {
    return componentManager().getComponent();
  }
  
  public final o0_2.c_2 d() {
    // View models get Hilt's factory, which wraps the default factory as a fallback.
    return HiltViewModelFactories.getFragmentFactory(this, super.d());
  }
  
  public final ComponentManager componentManager() {
    // Double-checked locking: the volatile field makes the published manager visible to other
    // threads without locking on later reads.
    if (componentManager == null) {
      Object object = componentManagerLock;
      synchronized (object) {
        if (componentManager == null) {
          componentManager = new ComponentManager(this);
        }
      }
    }
    return componentManager;
  }
  
  public final void ensureContextWrapper() {
    // Created once; later calls keep the first wrapper and its retention flag.
    if (contextWrapper == null) {
      Context context = super.w();
      contextWrapper = new FragmentContextWrapper(context, this);
      wrapperFromParent = ContextHelper.isWrapperRetained(super.w());
    }
  }
}
