package app.fenlaro;

import Ci.U_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.o0_2;

import com.selvozo.ui.people.home.ui.tc.FenlaRoTcFragment;

/**
 * Hilt base of {@link FenlaRoTcFragment}: wraps the fragment context and injects the fragment
 * once it is attached.
 */
public abstract class HiltFragmentBase extends androidx.fragment.app.c_2 implements Kg.c_2 {

  public HiltFragmentBase() {
    super();
  }

  public HiltFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  public volatile Hg.e_2 componentManager;

  public final Object componentLock = new Object();

  @Override
  public final Object c() {
    return p().c();
  }

  /** Lazily creates the component manager, guarded by double-checked locking. */
  @Override
  public final Hg.e_2 p() {
    // The second null check under the lock stops two racing threads from each creating a manager.
    // Volatile makes the assigned manager visible to other threads.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new Hg.e_2(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final o0_2.c_2 d() {
    return Gg.a_2.b(this, super.d());
  }

  @Override
  public final void L(Activity activity) {
    Z_3 = true;
    Hg.h_2.a_2 wrapper = componentContext;
    // Passes on the first attach, when no wrapper exists yet, or when the wrapper's activity is
    // the one attaching again. Any other activity throws.
    U_2.j(
        wrapper == null || Hg.e_2.b(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // Both attach callbacks reach this point, so the flag limits injection to one run per
    // instance.
    if (!injected) {
      injected = true;
      ((FenlaRoTcFragmentInjector) c()).inject((FenlaRoTcFragment) this);
    }
  }

  @Override
  public final void M(Context context) {
      super.M(context);
      initializeComponentContext();
      if (!injected) {
          injected = true;
          ((FenlaRoTcFragmentInjector) c()).inject((FenlaRoTcFragment) this);
      }
  }

  @Override
  public final LayoutInflater U(Bundle savedInstanceState) {
    LayoutInflater inflater = super.U(savedInstanceState);
    // The inflater is cloned over the wrapped context, so views inflated for this fragment see
    // that context.
    return inflater.cloneInContext(new Hg.h_2.a_2(inflater, this));
  }

  public Hg.h_2.a_2 componentContext;
  public boolean contextInjectionDisabled;
  public boolean injected = false;

  // Before attach the base context is null; the wrapper is only returned once it exists or the flag allows it.
  @Override
    public final Context w() {
        if (super.w() != null || contextInjectionDisabled) {
            initializeComponentContext();
            return componentContext;
        }
        return null;
    }

  public final void initializeComponentContext() {
    // The wrapper is built once and kept, which is why a later attach to another activity is
    // rejected above.
    if (componentContext == null) {
      Context context = super.w();
      componentContext = new Hg.h_2.a_2(context, this);
      contextInjectionDisabled = Dg.a_2.a(super.w());
    }
  }

}
