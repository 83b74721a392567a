/*
 * Returns true when either Boolean argument is true; a null argument throws on unboxing.
 */
package app.onboarding2;

import kotlin.jvm.functions.Function2;

public final class BooleanOrFunction implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean a = (Boolean) obj;
        Boolean b = (Boolean) obj2;
        return Boolean.valueOf(a || b);
    }
}
