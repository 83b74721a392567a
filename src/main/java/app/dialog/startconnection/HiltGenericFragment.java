package app.dialog.startconnection;

import Ci.U_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.o0_2;

/**
 * Builds its component holder once and injects itself as a TranslationDialogFragment, so any
 * subclass must be that type or the cast in M and L throws ClassCastException.
 */
public abstract class HiltGenericFragment extends f2.f_2 implements Kg.c_2 {

  public boolean injected = false;

  public HiltGenericFragment() {
    this.componentManagerLock = new Object();
  }

  @Override
  public final Hg.e_2 p() {
    // Double-checked locking: componentManager is volatile, so a thread that skips the lock still
    // sees a fully built instance.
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

    // M and L may both run on one fragment; the injected flag keeps injection to a single call.
    if (!this.injected) {
      this.injected = true;
      ((HiltComponentInjector) this.c()).injectFragment((TranslationDialogFragment) this);
    }
  }

  @Override
  public final void L(Activity activity) {
    Z_3 = true;
    // componentContext is never replaced once set, so a later call with a different activity fails
    // here instead of keeping a stale wrapper.
    U_2.j(
        this.componentContext == null || Hg.e_2.b(this.componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.initializeContext();

    if (!this.injected) {
      this.injected = true;
      ((HiltComponentInjector) this.c()).injectFragment((TranslationDialogFragment) this);
    }
  }

  @Override
  public final LayoutInflater U(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.U(savedInstanceState);
    return localInflater.cloneInContext(new Hg.h_2.a_2(localInflater, this));
  }

  @Override
  public final o0_2.c_2 d() {
    return Gg.a_2.b(
        this, super.d());
  }

  /**
   * Built only on the first call; isHiltContext keeps the result for the super.w() seen at that
   * moment.
   */
  public final void initializeContext() {
    if (this.componentContext == null) {
      this.componentContext = new Hg.h_2.a_2(super.w(), this);
      this.isHiltContext = Dg.a_2.a(super.w());
    }
  }

  public volatile Hg.e_2 componentManager;

  public final Object componentManagerLock;

  public Hg.h_2.a_2 componentContext;

  public boolean isHiltContext;
}
