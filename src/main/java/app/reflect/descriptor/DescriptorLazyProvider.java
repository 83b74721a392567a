/*
 * A no-argument function whose kind picks how the owner is read. Kind 0 yields a constructor
 * descriptor for a LazyClassDescriptor. Kind 1 passes a k's u to th.d_2.a_2.a. Kind 2 calls e() on
 * a JvmBuiltInsCustomizer's a.w. Any other kind looks up nh.m_2.i in a B_2 and calls v() on the
 * result. For kind 0, singleton classes get a constructor built in place, while other classes take
 * one from the proto list, or null when none qualifies.
 */
package app.reflect.descriptor;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;

import oh.J_2;

import rh.B_2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class DescriptorLazyProvider implements Function0 {
    public final int kind;
    public final Object owner;

    public DescriptorLazyProvider(final int kind, final Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0 -> {
                final LazyClassDescriptor lazyClassDescriptor = (LazyClassDescriptor) this.owner;
                rh.i_2 constructor = null;

                // For singleton kinds, a declaration-kind constructor with no value parameters is
                // built here instead of being read from the proto.
                if (lazyClassDescriptor.kind.isSingleton()) {
                    final Jh.g_2.a_2 defaultConstructor = new Jh.g_2.a_2(lazyClassDescriptor, null, ph.e_2.a_2.a, true, CallableMemberDescriptor.Kind.DECLARATION, J_2.a);
                    final List emptyList = Collections.emptyList();
                    final int marker = Jh.h_2.a;
                    oh.k visibility = oh.l_2.e;

                    // The visibility starts as oh.l_2.e. The first matching test wins: enum or
                    // singleton gives oh.l_2.a, q gives oh.l_2.a, and k gives oh.l_2.l.
                    if (lazyClassDescriptor.kind == ClassKind.ENUM_CLASS || lazyClassDescriptor.kind.isSingleton()) {
                        visibility = oh.l_2.a;
                    } else if (Jh.h_2.q(lazyClassDescriptor)) {
                        visibility = oh.l_2.a;
                    } else if (Jh.h_2.k(lazyClassDescriptor)) {
                        visibility = oh.l_2.l;
                    }

                    // e1 receives the empty parameter list and the chosen visibility, then b1
                    // receives the class's y() value, before the constructor is stored as the
                    // result.
                    defaultConstructor.e1(emptyList, visibility);
                    defaultConstructor.b1(lazyClassDescriptor.y());
                    constructor = defaultConstructor;

                } else {
                    final Iterable constructorList = lazyClassDescriptor.classProto.I;
                    Intrinsics.checkNotNullExpressionValue(constructorList, "getConstructorList(...)");
                    final Iterator iterator = constructorList.iterator();

                    // picks the first constructor proto whose flag is not set
                    kotlin.reflect.jvm.internal.impl.metadata.b_2 found = null;
                    while (iterator.hasNext()) {
                        final kotlin.reflect.jvm.internal.impl.metadata.b_2 next = (kotlin.reflect.jvm.internal.impl.metadata.b_2) iterator.next();
                        if (!Gh.b_2.n.c(next.w)) {
                            found = next;
                            break;
                        }
                    }
                    // If the list is empty or every proto has the flag set, found stays null and
                    // invoke returns null; otherwise context.i.d turns the chosen proto into the
                    // constructor, with true as its second argument.
                    if (found != null) {
                        constructor = lazyClassDescriptor.context.i.d(found, true);
                    }

                }
                return constructor;
            }

            case 1 -> {
                return th.d_2.a_2.a(((kotlin.reflect.jvm.internal.k) this.owner).u);
            }

            case 2 -> {
                return ((JvmBuiltInsCustomizer) this.owner).a.w.e();
            }

            default -> {
                final kotlin.reflect.jvm.internal.impl.name.c_2 fqName = nh.m_2.i;
                return ((B_2) this.owner).U(fqName).v();
            }
        }
    }
}
