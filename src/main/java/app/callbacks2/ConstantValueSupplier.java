/*
 * Returns a fixed value picked by kind: 40 for kind 2, true for 5, a string resource id for 6 and
 * for 7, and Unit.INSTANCE for every other kind.
 */
package app.callbacks2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import com.selvozo.R;

public final class ConstantValueSupplier implements Function0 {
  public final int kind;

  public ConstantValueSupplier(final int kind_) {
    kind = kind_;
  }

  @Override
  public Object invoke() {
    switch (kind) {
      case 0: {
        return Unit.INSTANCE;
      }
      case 1: {
        return Unit.INSTANCE;
      }
      case 2: {
        // Boxed to Integer because invoke returns Object; kind 5 likewise yields Boolean.TRUE.
        return 40;
      }
      case 3: {
        return Unit.INSTANCE;
      }
      case 4: {
        return Unit.INSTANCE;
      }
      case 5: {
        return true;
      }
      case 6: {
        return R.string.constant_value_supplier_06aa;
      }
      case 7: {
        return R.string.constant_value_supplier;
      }

      default: {
        return Unit.INSTANCE;
      }
    }
  }
}
