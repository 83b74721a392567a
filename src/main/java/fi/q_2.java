/*
 * Given text and a start index, passes them with t and false to r_2.P; a non-negative result is
 * returned paired with length 1, and a negative one gives null.
 */
package fi;

import ah.k;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

public final class q_2 implements Function2 {
    public q_2(char[] t) {
        this.t = t;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CharSequence charSequence = (CharSequence) p1;
        int intValue = ((Integer) p2).intValue();
        k.f(charSequence, "$this$DelimitedRangesSequence");
        int i = r_2.P(charSequence, this.t, intValue, false);
        if (i < 0) {
            return null;
        }
        return new Pair<>(Integer.valueOf(i), 1);
    }

    public final char[] t;
}
