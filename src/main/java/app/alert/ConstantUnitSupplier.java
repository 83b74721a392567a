/*
 * Callback that does nothing and returns Unit.INSTANCE whatever kind holds, for places that
 * require a no-argument action.
 */
package app.alert;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ConstantUnitSupplier implements Function0 {

  public final int kind;

  public ConstantUnitSupplier(final int kind_) {
    kind = kind_;
  }

  @Override
  public Object invoke() {
    switch (kind) {
      case 0: {
        return Unit.INSTANCE;
      }

      default: {
        return Unit.INSTANCE;
      }
    }
  }
}
