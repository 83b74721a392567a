/*
 * Runs a stored no-argument action and returns Unit, skipping a null action only when kind is 0.
 * Kinds 1 and 2 and any other value share the same direct call. That call throws a
 * NullPointerException when the action is null.
 */
package app.ui.overview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OptionalActionRunner implements Function0 {
  public final int kind;
  public final Function0 action;

  /**
   * kind changes only whether a null action is tolerated; every branch runs the same action.
   */
  public OptionalActionRunner(int kind, Function0 action) {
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
      case 2: {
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
