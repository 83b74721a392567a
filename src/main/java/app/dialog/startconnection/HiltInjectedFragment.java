package app.dialog.startconnection;

import Ci.U_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.o0_2;

import f2.f_2;

/**
 * Same lazy component and one-time injection scheme, but it injects itself as an
 * OfflineDialogFragment, so subclasses must be that type.
 */
public abstract class HiltInjectedFragment extends f_2 implements Kg.c_2 {

  public boolean injected = false;

  public volatile Hg.e_2 componentManager;

  public final Object componentManagerLock = new Object();

  public Hg.h_2.a_2 componentContext;

  public boolean isHiltContext;

  @Override
  public final Hg.e_2 p() {
    // The outer null check avoids locking on every call; volatile makes the unlocked read see a
    // completed object.
    if (this.componentManager == null) {
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null) {
          this.componentManager = new Hg.e_2(this);
        }
      }
    }
    return this.componentManager;
  }

  @Override
  public final Object c() {
    return this.p().c();
  }

  @Override
  public final o0_2.c_2 d() {
    return Gg.a_2.b(this, super.d());
  }

  @Override
  public final Context w() {
    // Without a base context the wrapper is only handed out when isHiltContext is set.
    if (super.w() == null && !this.isHiltContext) {
      return null;
    } else {
      this.initializeContext();
      return this.componentContext;
    }
  }

  @Override
  public final void M(Context context) {
    super.M(context);
    this.initializeContext();

    // M and L share this flag, so injection runs at most once, whichever comes first.
    if (!this.injected) {
      this.injected = true;
      ((HiltFragmentInjector) this.c()).injectFragment((OfflineDialogFragment) this);
    }
  }

  @Override
  public final void L(Activity activity) {
    Z_3 = true;
    // Fails when the existing wrapper was made for a different activity, because initializeContext
    // never rebuilds componentContext.
    U_2.j(
        this.componentContext == null || Hg.e_2.b(this.componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.initializeContext();

    if (!this.injected) {
      this.injected = true;
      ((HiltFragmentInjector) this.c()).injectFragment((OfflineDialogFragment) this);
    }
  }

  @Override
  public final LayoutInflater U(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.U(savedInstanceState);
    return localInflater.cloneInContext(
        new Hg.h_2.a_2(localInflater, this));
  }

  /**
   * isHiltContext is fixed at first creation and later changes to super.w() are not seen.
   */
  public final void initializeContext() {
    if (this.componentContext == null) {
      this.componentContext = new Hg.h_2.a_2(super.w(), this);
      this.isHiltContext = Dg.a_2.a(super.w());
    }
  }
}
