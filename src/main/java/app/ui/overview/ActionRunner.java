/*
 * Wraps a no-argument action and runs it, returning Unit. Only kind 0 allows a null action. Kind 1
 * and any other kind call the action directly and throw a NullPointerException if it is null.
 */
package app.ui.overview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0 {
  public final int kind;
  public final Function0 action;

  /**
   * kind affects only the null handling in invoke; each branch runs the same action.
   */
  public ActionRunner(int kind, Function0 action) {
    this.kind = kind;
    this.action = action;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0: {
        // The action is optional for this kind.
        Function0 action = this.action;
        if (action != null) {
          action.invoke();
        }
        return Unit.INSTANCE;
      }
      case 1: {
        this.action.invoke();
        return Unit.INSTANCE;
      }
      default: {
        this.action.invoke();
        return Unit.INSTANCE;
      }
    }
  }
}
