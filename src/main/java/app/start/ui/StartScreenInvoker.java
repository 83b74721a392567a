/*
 * Composable callback holding the start screen's AuthState, ServerScreen, nine callbacks and
 * flags, and passing them unchanged to StartScreenKt.StartScreen each time D runs. The composer
 * comes from D's first argument. The second argument must be an Integer, but its value is not
 * used, because the flags come from construction.
 */
package app.start.ui;

import com.selvozo.ui.start.AuthState;
import com.selvozo.ui.start.StartScreenKt;

import kotlin.Unit;

import ui.server.ServerScreen;

public final class StartScreenInvoker implements Zg.p_2 {
  public final AuthState startState;
  public final ServerScreen repository;
  public final Zg.a_2 onLoad;
  public final Zg.a_2 onSubmit;
  public final Zg.l_2 onError;
  public final Zg.a_2 onCancel;
  public final Zg.a_2 onRetry;
  public final Zg.a_2 onSkip;
  public final Zg.a_2 onBack;
  public final Zg.a_2 onDone;
  public final int flags;

  public StartScreenInvoker(
    AuthState startState,
    ServerScreen repository,
    Zg.a_2 onLoad,
    Zg.a_2 onSubmit,
    Zg.l_2 onError,
    Zg.a_2 onCancel,
    Zg.a_2 onRetry,
    Zg.a_2 onSkip,
    Zg.a_2 onBack,
    Zg.a_2 onDone,
    int flags
  ) {
    this.startState = startState;
    this.repository = repository;
    this.onLoad = onLoad;
    this.onSubmit = onSubmit;
    this.onError = onError;
    this.onCancel = onCancel;
    this.onRetry = onRetry;
    this.onSkip = onSkip;
    this.onBack = onBack;
    this.onDone = onDone;
    this.flags = flags;
  }

  @Override
  public Object D(Object composer, Object changed) {
    Z.i_2 currentComposer = (Z.i_2) composer;
    ((Integer) changed).getClass();
    // Bit 0 is forced on before B.m_2.x, so a stored value of 0 becomes 1 and 2 becomes 3; the
    // fields are then passed in constructor order.
    int updatedFlags = B.m_2.x(this.flags | 1);

    StartScreenKt.StartScreen(
      this.startState,
      this.repository,
      this.onLoad,
      this.onSubmit,
      this.onError,
      this.onCancel,
      this.onRetry,
      this.onSkip,
      this.onBack,
      this.onDone,
      currentComposer,
      updatedFlags
    );
    return Unit.INSTANCE;
  }
}
