package app.start.ui;

import kotlin.Unit;

/**
 * Stateless supplier that always returns Unit for callbacks needing no action.
 */
public final class UnitSupplier implements Zg.a_2 {
  @Override
  public Object e() {
    return Unit.INSTANCE;
  }
}
