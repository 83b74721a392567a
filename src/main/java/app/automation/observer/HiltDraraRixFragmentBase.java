package app.automation.observer;

import Ci.U_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.o0_2;

import com.selvozo.crow.home.products.automation.v2.fragments.DraraRixFragment;

/**
 * Dialog variant of the same pattern: lazy component manager, wrapped context, and a single
 * injection of this fragment as an DraraRixFragment.
 */
public abstract class HiltDraraRixFragmentBase extends androidx.fragment.app.c_2 implements Kg.c_2 {
  public volatile Hg.e_2 componentManager;

  public final Object componentLock = new Object();

  public boolean wrapperNeeded;

  public Hg.h_2.a_2 componentContext;

  public boolean injected = false;

  @Override
  public final Context w() {
    // Null only when there is no host context and no wrapper was requested.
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
    // A second attach must wrap the same activity as the first, otherwise this check fails.
    U_2.j(currentContext == null || Hg.e_2.b(currentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // Guarded so that the two attach callbacks together inject only once.
    if (!injected) {
      injected = true;
      ((DraraRixInjector) c()).injectDraraRixFragment((DraraRixFragment) this);
    }
  }

  @Override
  public final void M(Context context) {
    super.M(context);
    initializeComponentContext();
    if (!injected) {
      injected = true;
      ((DraraRixInjector) c()).injectDraraRixFragment((DraraRixFragment) this);
    }
  }

  @Override
  public final Object c() {
    return p().c();
  }

  @Override
  public final o0_2.c_2 d() {
    return Gg.a_2.b(this, super.d());
  }

  @Override
  public final Hg.e_2 p() {
    // Second null check under the lock stops two threads from each creating a manager.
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
    // The wrapper and flag are set on first use and never replaced.
    if (componentContext == null) {
      componentContext = new Hg.h_2.a_2(super.w(), this);
      wrapperNeeded = Dg.a_2.a(super.w());
    }
  }

  /**
   * Passes the content layout id through to the superclass.
   */
  public HiltDraraRixFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  public HiltDraraRixFragmentBase() {
  }
}
