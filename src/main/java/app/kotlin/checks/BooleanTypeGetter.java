/*
 * Kotlin function object that casts its argument to nh.k, rejects a null argument, and returns
 * that receiver's t result for PrimitiveType.BOOLEAN; INSTANCE is the single shared instance.
 */
package app.kotlin.checks;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public final class BooleanTypeGetter implements kotlin.jvm.functions.Function1 {
  public static final BooleanTypeGetter INSTANCE = new BooleanTypeGetter();

  @Override
  public Object invoke(Object it) {
    nh.k receiver = (nh.k) it;
    Zh.y_2.a_2 status = Zh.y_2.a_2.c;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "<this>");
    return receiver.t(PrimitiveType.BOOLEAN);
  }
}
