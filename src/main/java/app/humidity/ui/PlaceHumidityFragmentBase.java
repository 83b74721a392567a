package app.humidity.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.o0_2;

import app.supplier.ChainedSupplier;
import checks.Conditions;
import contexts.ContextHelper;
import factories.HiltViewModelFactories;
import managers.ComponentManager;
import managers.HiltContextWrappers;

import com.selvozo.crow.home.products.humidity.PlaceHumidityFragment;

/**
 * Hilt base for PlaceHumidityFragment. L and M cast this to it, so any other subclass fails on
 * injection.
 */
public abstract class PlaceHumidityFragmentBase extends androidx.fragment.app.c_2 implements ChainedSupplier {
  public HiltContextWrappers.WrappedFragmentContext contextWrapper;

  public boolean disableContext;

  /**
   * volatile so the unlocked first read in getNext sees a fully constructed manager.
   */
  public volatile ComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public PlaceHumidityFragmentBase() {}

  @Override
  public final void L(Activity activity) {
    // Records that the superclass callback was reached.
    Z_3 = true;

    HiltContextWrappers.WrappedFragmentContext contextWrapper = this.contextWrapper;
    // Compares against the wrapper from an earlier attach. It has to come before inject(), which
    // fills the field.
    Conditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    inject();
    // Both attach paths reach here; the flag keeps injectPlaceHumidity to a single call.
    if (!injected) {
      injected = true;

      ((PlaceHumidityInjector) getComponent()).injectPlaceHumidity((PlaceHumidityFragment) this);
    }
  }

  @Override
  public final void M(Context context) {
    super.M(context);
    inject();
    if (!injected) {
      injected = true;
      ((PlaceHumidityInjector) getComponent()).injectPlaceHumidity((PlaceHumidityFragment) this);
    }
  }

  @Override
  public final LayoutInflater U(Bundle savedInstanceState) {
    LayoutInflater copy = super.U(savedInstanceState);
    return copy.cloneInContext(new HiltContextWrappers.WrappedFragmentContext(copy, this));
  }

  @Override
  public final Object getComponent() {
    return getNext().getComponent();
  }

  @Override
  public final o0_2.c_2 d() {
    return HiltViewModelFactories.forFragment(this, super.d());
  }

  @Override
  public final ComponentManager getNext() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  // Creates the wrapped context once.
  public final void inject() {
    if (contextWrapper == null) {
      contextWrapper = new HiltContextWrappers.WrappedFragmentContext(super.w(), this);
      // Read once together with the wrapper and never refreshed on later attaches.
      disableContext = ContextHelper.isFixDisabled(super.w());
    }
  }

  @Override
  public final Context w() {
    // Returns null while there is no superclass context, unless the flag is set; then it returns
    // the first cached wrapper.
    if (super.w() == null && !disableContext) {
      return null;
    }
    inject();
    return contextWrapper;
  }

  public PlaceHumidityFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }
}
