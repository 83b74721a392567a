/*
 * Shared function that renders a descriptors.e_2 value as the text from Ih.m_2.c.w, then " | ",
 * then a() of u_2.c on the same value.
 */
package app.reflect;

import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;

public final class DescriptorRendererFunction implements kotlin.jvm.functions.Function1 {
    /**
     * Holds no state, so this single instance serves every caller.
     */
    public static final DescriptorRendererFunction INSTANCE = new DescriptorRendererFunction();

    @Override
    public final Object invoke(Object argument) {
        kotlin.reflect.jvm.internal.impl.descriptors.e_2 descriptor = (kotlin.reflect.jvm.internal.impl.descriptors.e_2) argument;
        fi.k regex = KDeclarationContainerImpl.t;
        // A null argument throws NullPointerException labeled descriptor before either part is
        // built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return Ih.m_2.c.w(descriptor) + " | " + kotlin.reflect.jvm.internal.u_2.c(descriptor).a();
    }
}
