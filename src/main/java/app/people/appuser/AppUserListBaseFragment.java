package app.people.appuser;

import Ci.U_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.o0_2;

import com.selvozo.ui.people.appuser.list.AppUserListFragment;

/**
 * Base class to inject AppUserListFragment.
 */
public abstract class AppUserListBaseFragment extends androidx.fragment.app.c_2 implements
    Kg.c_2 {

  /**
   * Same state as the other injecting base fragments: a lazily built manager, a one-shot injection
   * flag, and the context wrapper.
   */
  public volatile Hg.e_2 componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;
  public Hg.h_2.a_2 hiltContext;
  public boolean contextInjected;

  public AppUserListBaseFragment() {
    super();
  }

  public AppUserListBaseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final void L(Activity activity) {
    Z_3 = true;
    // Fails when an earlier attach already built the wrapper around a different activity.
    U_2.j(
        hiltContext == null || Hg.e_2.b(hiltContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    injectContextIfNeeded();
    // Set before injecting, so an attach through M after L does not inject again.
    if (!injected) {
      injected = true;
      // The component must implement AppUserListInjector, and this must be an AppUserListFragment.
      // Otherwise the casts throw.
      AppUserListInjector injector = (AppUserListInjector) c();
      injector.injectAppUserListFragment((AppUserListFragment) this);
    }
  }

  @Override
  public final void M(Context context) {
    super.M(context);
    injectContextIfNeeded();
    if (!injected) {
      injected = true;
      AppUserListInjector injector = (AppUserListInjector) c();
      injector.injectAppUserListFragment((AppUserListFragment) this);
    }
  }

  @Override
  public final LayoutInflater U(Bundle savedInstanceState) {
    LayoutInflater original = super.U(savedInstanceState);
    return original.cloneInContext(new Hg.h_2.a_2(original, this));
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
      // The re-check under the lock prevents two managers when threads race on first use.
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
      // Reads the unwrapped context. this.w() would recurse here while hiltContext is null.
      Context context = super.w();
      hiltContext = new Hg.h_2.a_2(context, this);
      contextInjected = Dg.a_2.a(super.w());
    }
  }

  @Override
  public final Context w() {
    // The only null result is when there is no base context and none was injected.
    if (super.w() == null && !contextInjected) {
      return null;
    } else {
      injectContextIfNeeded();
      return hiltContext;
    }
  }

}
