/*
 * Single Function0 that picks one of three loaders by switchIndex. It casts target to the type
 * that branch expects and returns the loaded value.
 */
package app.reflect;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer;

public final class LazyValueLoader implements kotlin.jvm.functions.Function0 {
    /**
     * Only 0 and 1 have their own branches; every other value takes the default branch, which
     * requires a PrimitiveType target.
     */
    public final int switchIndex;
    public final Object target;

    public LazyValueLoader(int switchIndex, Object target) {
        this.switchIndex = switchIndex;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        final Object target = this.target;
        switch (this.switchIndex) {
            case 0:
                // A target that is not a j_2 throws ClassCastException.
                return new kotlin.reflect.jvm.internal.j_2.a_2<>((kotlin.reflect.jvm.internal.j_2) target);
            case 1:
                // Field w of the customizer's a, the fixed warning message, an empty string and
                // "WARNING" go to ph.d_2.a, and H7.b_2.o turns the result into a list.
                List annotations = H7.b_2.o(ph.d_2.a(((JvmBuiltInsCustomizer) target).a.w, "This member is not fully supported by Kotlin compiler, so it may be absent or have different signature in next major version", "", "WARNING"));
                // An empty list yields the shared ph.e_2.a_2.a value; otherwise the list is
                // wrapped in a new ph.f_2.
                return annotations.isEmpty() ? ph.e_2.a_2.a : new ph.f_2(annotations);
            default:
                PrimitiveType.a_2 companion = PrimitiveType.Companion;
                // Reads field t of the PrimitiveType target and passes it to nh.m_2.l.a.
                return nh.m_2.l.a(((PrimitiveType) target).t);
        }
    }
}
