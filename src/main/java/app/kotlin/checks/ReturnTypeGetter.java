/*
 * Function object that casts its argument to nh.k, rejects a null argument, and returns that
 * receiver's x() result unchanged.
 */
package app.kotlin.checks;

public final class ReturnTypeGetter implements kotlin.jvm.functions.Function1 {
  public static final ReturnTypeGetter INSTANCE = new ReturnTypeGetter();

  @Override
  public Object invoke(Object it) {
    nh.k receiver = (nh.k) it;
    Zh.y_2.c_2 status = Zh.y_2.c_2.c;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "<this>");
    return receiver.x();
  }
}
