/*
 * Composable callback that calls StartScreen.show with the navigator, the two Zg.a_2 callbacks,
 * the modifier and the flags captured at construction, plus the composer received as D's first
 * argument.
 */
package app.start.ui;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import ui.server.ServerScreen;

public final class ScreenFunction implements Zg.p_2 {
  public final ServerScreen navigator;
  public final Zg.a_2 onNavigate;
  public final Zg.a_2 onBack;
  public final Modifier.Companion callback;
  public final int flags;

  public ScreenFunction(
    ServerScreen navigator,
    Zg.a_2 onNavigate,
    Zg.a_2 onBack,
    Modifier.Companion callback,
    int flags
  ) {
    this.navigator = navigator;
    this.onNavigate = onNavigate;
    this.onBack = onBack;
    this.callback = callback;
    this.flags = flags;
  }

  @Override
  public Object D(Object composer, Object changed) {
    Z.i_2 currentComposer = (Z.i_2) composer;
    ((Integer) changed).getClass();
    // The lowest bit of the stored flags is always set before B.m_2.x: flags 6 becomes 7, while 7
    // stays 7.
    int updatedFlags = B.m_2.x(this.flags | 1);

    StartScreen.show(this.navigator, this.onNavigate, this.onBack, this.callback, currentComposer, updatedFlags);
    return Unit.INSTANCE;
  }
}
