/*
 * Returns true only when both Boolean arguments are false; any true argument gives false.
 */
package app.onboarding2;

import kotlin.jvm.functions.Function2;

public final class BooleanNorFunction implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean a = ((Boolean) obj).booleanValue();
        boolean b = ((Boolean) obj2).booleanValue();
        return (!a && !b);
    }
}
