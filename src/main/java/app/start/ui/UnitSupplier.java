/*
 * Zero-argument function that returns Kotlin's Unit.INSTANCE on every call.
 */
package app.start.ui;

import kotlin.Unit;

public final class UnitSupplier implements kotlin.jvm.functions.Function0<Object> {
  @Override
  public Object invoke() {
    return Unit.INSTANCE;
  }
}
