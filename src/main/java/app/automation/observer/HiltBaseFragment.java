package app.automation.observer;

import Ci.U_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.o0_2;

import app.automation.observer.RuleDialogFragment;

/**
 * Builds its component manager and wrapped context lazily, and injects this fragment only once
 * across both attach callbacks.
 */
public abstract class HiltBaseFragment extends RuleDialogFragment implements Kg.c_2 {
  public volatile Hg.e_2 componentManager;

  public final Object componentLock = new Object();

  public boolean wrapperNeeded;

  public Hg.h_2.a_2 componentContext;

  public boolean injected = false;

  @Override
  public final o0_2.c_2 d() {
    return Gg.a_2.b(this, super.d());
  }

  @Override
  public final Context w() {
    // With no host context and no wrapper flag there is nothing to wrap, so null is returned.
    if (super.w() == null && !wrapperNeeded) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final LayoutInflater U(Bundle savedInstanceState) {
    LayoutInflater inflater = super.U(savedInstanceState);
    return inflater.cloneInContext(new Hg.h_2.a_2(inflater, this));
  }

  @Override
  public final void L(Activity activity) {
    Z_3 = true;
    Hg.h_2.a_2 currentContext = componentContext;
    // Fails if the fragment is attached again to an activity other than the one the existing
    // context wraps.
    U_2.j(currentContext == null || Hg.e_2.b(currentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // The flag keeps injection to one call, whichever attach callback runs first.
    if (!injected) {
      injected = true;
      ((FragmentInjector) c()).injectFragment((InjectableFragment) this);
    }
  }

  @Override
  public final void M(Context context) {
    super.M(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((FragmentInjector) c()).injectFragment((InjectableFragment) this);
    }
  }

  @Override
  public final Object c() {
    return p().c();
  }

  @Override
  public final Hg.e_2 p() {
    // Double-checked locking; the volatile field lets other threads see the manager once it is
    // built.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new Hg.e_2(this);
        }
      }
    }
    return componentManager;
  }

  public final void initializeComponentContext() {
    // Built once; later calls keep the first wrapper and flag.
    if (componentContext == null) {
      componentContext = new Hg.h_2.a_2(super.w(), this);
      wrapperNeeded = Dg.a_2.a(super.w());
    }
  }
}
