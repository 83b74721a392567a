package app.helpcenter;

import Ci.U_2;

import Hg.h_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.c_2;
import androidx.lifecycle.o0_2;

import com.selvozo.tc.ui.helpcenter.HelpCenterFragment;

/**
 * Base class to inject HelpCenterFragment.
 */
public abstract class HelpCenterBaseFragment extends c_2 implements Kg.c_2 {

  public volatile Hg.e_2 componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;
  public h_2.a_2 hiltContext;
  public boolean contextInjected;

  public HelpCenterBaseFragment() {
    super();
  }

  public HelpCenterBaseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final void L(Activity activity) {
    Z_3 = true;
    // A repeated attach must come from the same activity the existing context wrapper holds. On
    // the first attach the wrapper is null, so the check passes.
    U_2.j(
        hiltContext == null || Hg.e_2.b(hiltContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    injectContextIfNeeded();
    // The same injection block also appears in M. The shared flag limits injection to one run
    // across both.
    if (!injected) {
      injected = true;
      // Fails with ClassCastException if the component is not a HelpCenterInjector or this is not
      // a HelpCenterFragment.
      HelpCenterInjector injector = (HelpCenterInjector) c();
      injector.injectHelpCenterFragment((HelpCenterFragment) this);
    }
  }

  @Override
  public final void M(Context context) {
    super.M(context);
    injectContextIfNeeded();
    if (!injected) {
      injected = true;
      HelpCenterInjector injector = (HelpCenterInjector) c();
      injector.injectHelpCenterFragment((HelpCenterFragment) this);
    }
  }

  @Override
  public final LayoutInflater U(Bundle savedInstanceState) {
    LayoutInflater original = super.U(savedInstanceState);
    // Inflated views receive a context that wraps the original inflater together with this
    // fragment.
    return original.cloneInContext(new h_2.a_2(original, this));
  }

  @Override
  public final Object c() {
    return p().c();
  }

  @Override
  public final o0_2.c_2 d() {
    return Gg.a_2.b(
        this, super.d());
  }

  @Override
  public final Hg.e_2 p() {
    // double-checked locking on componentManager
    if (componentManager == null) {
      // The value is checked again under the lock, so concurrent first calls share one manager.
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new Hg.e_2(this);
        }
      }
    }
    return componentManager;
  }

  // Lazily creates the fragment context wrapper.
  public final void injectContextIfNeeded() {
    if (hiltContext == null) {
      // Uses super.w() because this.w() would call back into this method before the wrapper
      // exists.
      Context context = super.w();
      hiltContext = new h_2.a_2(context, this);
      contextInjected = Dg.a_2.a(super.w());
    }
  }

  @Override
  public final Context w() {
    // This yields null only when neither a base context nor an injected one is present.
    if (super.w() == null && !contextInjected) {
      return null;
    } else {
      injectContextIfNeeded();
      return hiltContext;
    }
  }

}
