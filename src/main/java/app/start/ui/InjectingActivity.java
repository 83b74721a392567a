package app.start.ui;

import android.os.Bundle;

import androidx.lifecycle.o0_2;

import app.handlers.ResultDispatcher;

/**
 Base activity that lazily creates its component manager and attaches a state holder on create.
 */
public abstract class InjectingActivity extends j.e_2 implements Kg.c_2 {

  public volatile Hg.a_2 component;
  public boolean injected = false;

  public InjectingActivity() {
    super();
    this.t(
      new ResultDispatcher(this, 2)
    );
  }

  @Override
  public final Hg.a_2 p() {
    // Double-checked locking: component is volatile, so other threads never see a partly built
    // instance.
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          component = new Hg.a_2(this);
        }
      }
    }
    return component;
  }

  @Override
  public final Object c() {
    return p().c();
  }

  @Override
  public final o0_2.c_2 d() {
    return Gg.a_2.a(this, super.d());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // State is fetched only when the application implements Kg.b_2; otherwise it stays null.
    if (getApplication() instanceof Kg.b_2) {
      this.state = p().b();
      // An existing state.a is kept; e() is used only when it is null.
      if (state.a == null) {
        state.a = (o2.d_2) e();
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Guards against onCreate having left state null.
    if (state != null) {
      state.a = null;
    }
  }

  public Hg.f_2 state;

  public final Object componentLock = new Object();
}
