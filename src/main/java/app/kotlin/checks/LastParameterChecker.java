/*
 * Check function over a descriptor: it reads the value parameter list through k(), takes the
 * element that Ng.s_2.h0 picks from that list, and returns either null or a fixed message.
 * INSTANCE is the shared instance, and the check keeps no state between calls.
 */
package app.kotlin.checks;

import java.util.List;

import oh.V_2;

public final class LastParameterChecker implements kotlin.jvm.functions.Function1 {
  public static final LastParameterChecker INSTANCE = new LastParameterChecker();

  @Override
  public Object invoke(Object it) {
    kotlin.reflect.jvm.internal.impl.descriptors.a_2 receiver = (kotlin.reflect.jvm.internal.impl.descriptors.e_2) it;
    Zh.v_2 status = Zh.v_2.a;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "$this$Checks");
    List p = receiver.k();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(p, "getValueParameters(...)");
    V_2 lastParameter = (V_2) Ng.s_2.h0(p);
    // Null means the check passed, which needs a non-null parameter for which Mh.c_2.a is false
    // and q0() is null; a null from h0, or either other test failing, yields the message.
    return lastParameter != null && !Mh.c_2.a(lastParameter) && lastParameter.q0() == null ? null :
      "last parameter should not have a default value or be a vararg";
  }
}
