/*
 * A one-argument function that maps a name to an entry built from the proto the ProtoIndex holds
 * under that name, or to null when it holds none. Each hit passes the container's components, the
 * container, the name and the index's memberNames to rh.t_2.T0. A ScopeCallableProvider for the
 * proto, wrapped in an ActiveScreen, supplies the callables.
 */
package app.reflect.descriptor;

import kotlin.reflect.jvm.internal.impl.name.f_2;

import oh.J_2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class ClassMemberLookup implements Function1 {
    public final LazyClassDescriptor.ProtoIndex classProto;
    public final LazyClassDescriptor container;

    public ClassMemberLookup(final LazyClassDescriptor.ProtoIndex classProto, final LazyClassDescriptor container) {
        this.classProto = classProto;
        this.container = container;

    }


    @Override
    public final Object invoke(final Object o) {
        final f_2 name = (f_2) o;
        // A null name fails here with Kotlin's null-parameter exception before the map is read.
        Intrinsics.checkNotNullParameter(name, "name");

        final kotlin.reflect.jvm.internal.impl.metadata.d_2 obj = (kotlin.reflect.jvm.internal.impl.metadata.d_2) classProto.protosByName.get(name);

        if (obj != null) {
            final Object entry = rh.t_2.T0(container.context.a.a, container, name, classProto.memberNames,
                                          new ActiveScreen(container.context.a.a,
                                                                new ScopeCallableProvider(container, obj)
                                          ), J_2.a);
            return entry;
        }
        return null;
    }
}
