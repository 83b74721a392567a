/*
 * Implements a no-argument Kotlin function whose result depends on the integer tag fixed at
 * construction. The tag picks one of four branches, and each branch casts the stored target to the
 * type it expects and derives a value from it. Any tag other than 0, 1 or 2 falls to the last
 * branch. A target of the wrong type therefore fails with a ClassCastException only when invoke is
 * called, not when the object is built.
 */
package app.builtins;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

import app.reflect.I_2;

import kotlin.reflect.jvm.internal.h_2;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns;
import kotlin.reflect.jvm.internal.impl.types.A_2;
import kotlin.reflect.jvm.internal.impl.types.Z_2;

import nh.m_2;

import oh.C_2;

/**
 * Merged supplier; the tag selects which value is produced from the target.
 */
public final class TaggedSupplier implements kotlin.jvm.functions.Function0 {
    public final int tag;
    public final Object target;

    public TaggedSupplier(int i, Object obj) {
        this.tag = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (tag) {
            case 0:
                A_2 type = ((Z_2) target).a();
                // Throws at once if the target's a() returns null, so callers never receive a null
                // type from this branch.
                Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
                return type;
            case 1:
                return new h_2.a_2<>((h_2) target);
            case 2:
                JvmBuiltIns jvmBuiltIns = (JvmBuiltIns) target;
                I_2 computation = jvmBuiltIns.f;
                if (computation != null) {
                    JvmBuiltIns.a_2 settings = (JvmBuiltIns.a_2) computation.e();
                    // The field is cleared right after the computation is evaluated, so this
                    // branch yields a value once; a second call finds null and throws the
                    // AssertionError unless the field was set again in between.
                    jvmBuiltIns.f = null;
                    return settings;
                }
                throw new AssertionError("JvmBuiltins instance has not been initialized properly");
            default:
                nh.k source = (nh.k) target;
                // The list holds four entries in the fixed order l, n, o, m, each looked up the
                // same way on the source; Arrays.asList gives a fixed-size list.
                return Arrays.asList(new C_2[]{source.l().U(m_2.l), source.l().U(m_2.n), source.l().U(m_2.o), source.l().U(m_2.m)});
        }
    }
}
