/*
 * A no-argument function that dispatches on kind, with the owner cast differently in each case.
 * Kind 0 builds the subclass list of a sealed LazyClassDescriptor. Kind 1 turns the string arrays
 * of a reflected class's KotlinClassHeader into a three-part result. Kind 2 calls y() on
 * annotation.a.j(annotation.b). Any other kind wraps an rh.a_2 in a new rh.x_2. Kinds 0 and 1
 * return a fallback value when their inputs are missing, instead of throwing.
 */
package app.reflect.descriptor;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.reflect.KProperty;

import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;

import oh.x_2;

import kotlin.jvm.functions.Function0;

public final class SealedSubclassesProvider implements Function0 {
    public final Object owner;
    public final int kind;

    public SealedSubclassesProvider(int kind, final Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0 -> {
                LazyClassDescriptor lazyClassDescriptor = (LazyClassDescriptor) this.owner;
                // For any modality other than SEALED, Ng.u_2.t is returned as it stands.
                Object classes = Ng.u_2.t;

                if (lazyClassDescriptor.modality == Modality.SEALED) {
                    List<Integer> sealedSubclassFqNameList = lazyClassDescriptor.classProto.N;
                    Intrinsics.checkNotNull(sealedSubclassFqNameList);

                    // When the proto lists subclass indexes, each index is resolved to a name
                    // through context.b and then to a class by components.b. Indexes that resolve
                    // to null are skipped, so three indexes with one unresolved give a two-entry
                    // list.
                    if (!sealedSubclassFqNameList.isEmpty()) {
                        ArrayList result = new ArrayList();
                        for (int index : sealedSubclassFqNameList) {
                            final Sh.n_2 context = lazyClassDescriptor.context;
                            final Sh.l_2 components = context.a;
                            Intrinsics.checkNotNull(Integer.valueOf(index));
                            final oh.b_2 subclass = components.b(Sh.G_2.a(context.b, index));
                            if (subclass != null) {
                                result.add(subclass);
                            }
                        }
                        classes = result;
                    } else {
                        // If the proto lists no subclasses, they are gathered by scanning instead.
                        // The containing declaration's scope is scanned first, but only when it is
                        // an x_2 and with false as the flag. This class's inner-classes scope is
                        // scanned next, with true. Both scans fill one LinkedHashSet, so
                        // duplicates collapse and first-seen order is kept before the set goes to
                        // Ng.s_2.x0 with a Jh.a_2.
                        Object content = classes;
                        if (lazyClassDescriptor.modality == Modality.SEALED) {
                            final LinkedHashSet descriptors = new LinkedHashSet();
                            final oh.f_2 declarationDescriptor = lazyClassDescriptor.containingDeclaration;
                            if (declarationDescriptor instanceof x_2) {
                                Jh.b_2.e1(lazyClassDescriptor, descriptors, ((x_2) declarationDescriptor).v(), false);
                            }
                            final Ph.l_2 unsubstitutedInnerClassesScope = lazyClassDescriptor.E0();
                            Intrinsics.checkNotNullExpressionValue(unsubstitutedInnerClassesScope, "getUnsubstitutedInnerClassesScope(...)");
                            Jh.b_2.e1(lazyClassDescriptor, descriptors, unsubstitutedInnerClassesScope, true);
                            content = Ng.s_2.x0(descriptors, new Jh.a_2<>());
                        }
                        classes = content;
                    }
                }
                return classes;
            }

            case 1 -> {
                final kotlin.reflect.jvm.internal.k.a_2 data = (kotlin.reflect.jvm.internal.k.a_2) this.owner;

                final KProperty<Object> kProperty = kotlin.reflect.jvm.internal.k.a_2.g[0];

                Object obj = null;

                // Each missing piece ends the lookup: a null reflectClass, header, c array or e
                // array leaves obj null, and null is returned.
                final th.d_2 reflectClass = (th.d_2) data.c.e();
                if (reflectClass != null) {
                    final KotlinClassHeader kotlinClassHeader = reflectClass.b;
                    if (kotlinClassHeader != null) {
                        final String[] strings = kotlinClassHeader.c;
                        if (strings != null) {
                            final String[] extraStrings = kotlinClassHeader.e;

                            if (extraStrings != null) {
                                // Hh.g_2.h reads both arrays into a pair. Its two parts, together
                                // with the header's b field, form the three-part Mg.t_2 result.
                                final Mg.n_2 pair = Hh.g_2.h(strings, extraStrings);
                                final Hh.e_2 firstPart = (Hh.e_2) pair.t;
                                final kotlin.reflect.jvm.internal.impl.metadata.f_2 secondPart = (kotlin.reflect.jvm.internal.impl.metadata.f_2) pair.u;
                                final Object triple = new Mg.t_2<>(
                                    firstPart,
                                    secondPart,
                                    kotlinClassHeader.b);

                                obj = triple;
                            }
                        }
                    }
                }
                return obj;
            }

            case 2 -> {
                final ph.g_2 annotation = (ph.g_2) this.owner;
                final Object type = annotation.a.j(annotation.b).y();
                return type;
            }

            default -> {
                return new rh.x_2((rh.a_2) this.owner);
            }
        }
    }


}
