package app.camera.screen;

import Ci.U_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.o0_2;

import com.selvozo.crow.home.products.cameras.CamerasFragment;

/**
 * Both attach paths cast this to CamerasFragment, so it must be the only subclass. injectCameras
 * runs at most once per instance because injected is never reset.
 */
public abstract class CamerasFragmentBase extends androidx.fragment.app.c_2 implements Kg.c_2 {
  public volatile Hg.e_2 componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public CamerasFragmentBase() {
    super();
  }

  @Override
  public final void L(Activity activity) {
    // marks the framework's super-call check as satisfied
    Z_3 = true;
    // The condition holds only when no wrapper exists yet or the existing one resolves to this
    // same activity.
    U_2.j(
        contextWrapper == null
            || Hg.e_2.b(contextWrapper) == activity,
        "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
    inject();
    // Guards against injecting twice when both attach overloads run on one instance.
    if (!injected) {
      injected = true;
      ((CamerasEntryPoint) c()).injectCameras((CamerasFragment) this);
    }
  }

  @Override
  public final void M(Context context) {
    super.M(context);
    inject();
    if (!injected) {
      injected = true;
      ((CamerasEntryPoint) c()).injectCameras((CamerasFragment) this);
    }
  }

  @Override
  public final LayoutInflater U(Bundle savedInstanceState) {
    LayoutInflater inflater = super.U(savedInstanceState);
    return inflater.cloneInContext(new Hg.h_2.a_2(inflater, this));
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
    // Double-checked locking. The volatile field lets the unlocked first read see a fully built
    // manager, and the lock ensures only one is created.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new Hg.e_2(this);
        }
      }
    }
    return componentManager;
  }

  public final void inject() {
    // The wrapper is built only on the first call, and later calls keep that first context.
    if (contextWrapper == null) {
      Context fragmentContext = super.w();
      contextWrapper = new Hg.h_2.a_2(fragmentContext, this);
      disableGetContext = Dg.a_2.a(super.w());
    }
  }

  public Hg.h_2.a_2 contextWrapper;

  public boolean disableGetContext;

  @Override
  public final Context w() {
    // Returns null only when the framework has no context and disableGetContext is false.
    // Otherwise the wrapper is returned, created first if needed.
    if (super.w() == null && !disableGetContext) {
      return null;
    }
    inject();
    return contextWrapper;
  }

  public CamerasFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }
}
