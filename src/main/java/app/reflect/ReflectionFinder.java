/*
 * Function0 that dispatches on switchIndex. Case 0 reads class data from a k.a_2 and, for a
 * multifile class part with a non-empty name, loads a class by that name through the container's
 * class loader. Every other index calls i1 on classData with a type read from target. Any
 * Throwable leaves invoke through sneakyThrow with its original type.
 */
package app.reflect;

import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;

public final class ReflectionFinder implements kotlin.jvm.functions.Function0 {
    public final Object $classData;
    public final int switchIndex;
    public final Object target;

    public ReflectionFinder(int switchIndex, Object classData, Object target) {
        this.switchIndex = switchIndex;
        this.$classData = classData;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        try {
            Object object = this.$classData;
            switch (switchIndex) {
                case 0:
                    kotlin.reflect.jvm.internal.k.a_2 data = (kotlin.reflect.jvm.internal.k.a_2) object;
                    data.getClass();
                    kotlin.reflect.KProperty<Object> property = kotlin.reflect.jvm.internal.k.a_2.g[0];
                    th.d_2 classData = (th.d_2) data.c.e();
                    String facadeName = null;
                    // Each guard short-circuits to a null result: no class data, no header, a kind
                    // other than MULTIFILE_CLASS_PART, or a null or empty name.
                    if (classData != null) {
                        KotlinClassHeader header = classData.b;
                        if (header != null && header.a == KotlinClassHeader.Kind.MULTIFILE_CLASS_PART) {
                            String name = header.f;
                            if (name != null && name.length() > 0) {
                                facadeName = name;
                            }
                        }
                    }
                    // The name passed through fi.p_2.D is loaded with the class loader of target's
                    // field u; a failed load surfaces as ClassNotFoundException via the catch
                    // below.
                    return facadeName != null ? ((kotlin.reflect.jvm.internal.k) this.target).u.getClassLoader().loadClass(fi.p_2.D(facadeName, '/', '.')) : null;

                default:
                    Wh.e_2 type = ((kotlin.reflect.jvm.internal.impl.types.E_2) target).v.e();
                    // Here $classData must be a checker.f_2 and target a types.E_2, or the casts
                    // throw ClassCastException.
                    return ((kotlin.reflect.jvm.internal.impl.types.checker.f_2) object).i1(type);
            }
        } catch (Throwable error) {
            // sneakyThrow never returns; writing throw lets invoke end without a return value on
            // this path.
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions such as ClassNotFoundException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is rethrown unchanged, stack trace
        // included.
        throw (T) thrown;
    }
}
