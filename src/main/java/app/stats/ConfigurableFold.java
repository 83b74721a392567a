/*
 * Implements one of two Function2 behaviours, chosen by kind. Kind 0 is a fold step. For each F0_2
 * element, it stores r0(state.a) and the element in state.b and state.c at slot state.d, then
 * advances d. Any other element leaves the state unchanged. Kind 1 treats the first argument as a
 * Composer and renders AddAutomationIcon, returning Unit.
 */
package app.stats;

import app.automation.ui4.AutomationScreenKt;

import kotlin.Unit;

import ni.F0_2;

import app.stats.D_2;

public final class ConfigurableFold implements kotlin.jvm.functions.Function2 {
  public ConfigurableFold() {
    this.kind = 0;
  }

  // Any argument selects the second variant.
  public ConfigurableFold(int marker) {
    // The marker's value is never read.
    this.kind = 1;
  }

  @Override
  public Object invoke(Object a, Object b) {
    switch (kind) {
      case 0: {
        D_2 state = (D_2) a;
        Qg.h_2.a_2 element = (Qg.h_2.a_2) b;
        if (element instanceof F0_2) {
          F0_2 contextElement = (F0_2) element;
          String value = contextElement.r0(state.a);
          // state.d is the next free slot. Once it reaches the length of b or c, the store throws
          // ArrayIndexOutOfBoundsException.
          int index = state.d;
          state.b[index] = value;
          state.d = index + 1;
          state.c[index] = contextElement;
        }
        return state;
      }
      default: {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) a;
        AutomationScreenKt.AddAutomationIcon(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
      }
    }
  }

  public final int kind;
}
