/*
 * Shared function that renders an oh.E_2 descriptor as two parts joined by " | ": the text from
 * Ih.m_2.c.w and a() of u_2.b on the same descriptor.
 */
package app.reflect;

import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;

public final class DescriptorRenderer implements kotlin.jvm.functions.Function1 {
    public static final DescriptorRenderer INSTANCE = new DescriptorRenderer();

    @Override
    public final Object invoke(Object argument) {
        oh.E_2 descriptor = (oh.E_2) argument;
        fi.k regex = KDeclarationContainerImpl.t;
        // A null argument throws NullPointerException naming descriptor.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return Ih.m_2.c.w(descriptor) + " | " + kotlin.reflect.jvm.internal.u_2.b(descriptor).a();
    }
}
