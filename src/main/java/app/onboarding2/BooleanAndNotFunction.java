/*
 * Returns true only when the first Boolean is false and the second is true; for example, (false,
 * true) gives true.
 */
package app.onboarding2;

import kotlin.jvm.functions.Function2;

public final class BooleanAndNotFunction implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean a = ((Boolean) obj).booleanValue();
        boolean b = ((Boolean) obj2).booleanValue();
        return !a && b;
    }

}
