/*
 * Builds the supertype list of a class descriptor. Each declared supertype is wrapped in r_2 with
 * a SupertypeTypeLoader. Unless the descriptor matches one of the two values checked by nh.k.b,
 * the wrapped list is scanned for a supertype whose kind is neither interface nor annotation
 * class. If none is found, one fallback r_2 with FallbackSupertypeLoader is appended. Either way
 * the list is passed through H7.b_2.h.
 */
package app.reflect;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.r_2;

public final class SupertypesLoader implements kotlin.jvm.functions.Function0 {
    public final kotlin.reflect.jvm.internal.e_2.a_2 $classDescriptor;
    public final kotlin.reflect.jvm.internal.e_2 this$0;

    public SupertypesLoader(kotlin.reflect.jvm.internal.e_2.a_2 classDescriptor, kotlin.reflect.jvm.internal.e_2 container) {
        this.$classDescriptor = classDescriptor;
        this.this$0 = container;
    }

    @Override
    public final Object invoke() {
        Collection<kotlin.reflect.jvm.internal.impl.types.A_2> supertypes = $classDescriptor.a().o().f();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(supertypes, "getSupertypes(...)");

        // Presized to the supertype count; entries keep the collection's iteration order.
        ArrayList arrayList = new ArrayList(supertypes.size());
        for (kotlin.reflect.jvm.internal.impl.types.A_2 supertype : supertypes) {
            Object typeFieldValue = r_2.x;
            // A null supertype element throws NullPointerException here.
            kotlin.jvm.internal.Intrinsics.checkNotNull(supertype);

            SupertypeTypeLoader typeLoader = new SupertypeTypeLoader(supertype, $classDescriptor, this.this$0);
            arrayList.add(new r_2(supertype, typeLoader));
        }

        final oh.b_2 descriptor = $classDescriptor.a();
        final kotlin.reflect.jvm.internal.impl.name.f_2 specialName = nh.k.e;

        // For the two descriptors matched by nh.k.b, the scan and the fallback are skipped and the
        // list returns as built.
        if (!nh.k.b(descriptor, nh.m_2.a_2.a) && !nh.k.b(descriptor, nh.m_2.a_2.b)) {
            for (Object element : arrayList) {
                ClassKind kind = Jh.h_2.c(((r_2) element).t).i();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(kind, "getKind(...)");
                // The first supertype of any other kind returns early with no fallback. Example:
                // [interface, interface] finds none, so the fallback makes three entries. An empty
                // list skips the loop and ends with one entry.
                if (kind != ClassKind.INTERFACE && kind != ClassKind.ANNOTATION_CLASS) {
                    return H7.b_2.h(arrayList);
                }
            }

            // Only interface or annotation supertypes so far, so the fallback class supertype is added.
            Object typeFieldValue = r_2.x;
            // The fallback type comes from Mh.c_2.e on the same descriptor, followed by e().
            kotlin.reflect.jvm.internal.impl.types.H_2 fallbackType = Mh.c_2.e($classDescriptor.a()).e();
            FallbackSupertypeLoader fallbackLoader = FallbackSupertypeLoader.INSTANCE;
            arrayList.add(new r_2(fallbackType, fallbackLoader));
        }

        return H7.b_2.h(arrayList);
    }
}
