/*
 * A no-argument function that asks the container's loader (context.a.e) for the entries of one
 * proto inside the container's protoContainer and passes them through Ng.s_2.E0. ClassMemberLookup
 * creates one per proto found by name and wraps it in an ActiveScreen.
 */
package app.reflect.descriptor;

import kotlin.jvm.functions.Function0;

public final class ScopeCallableProvider implements Function0 {
    public final LazyClassDescriptor container;
    public final kotlin.reflect.jvm.internal.impl.metadata.d_2 proto;


    public ScopeCallableProvider(final LazyClassDescriptor container, final kotlin.reflect.jvm.internal.impl.metadata.d_2 proto) {
        this.container = container;
        this.proto = proto;
    }

    @Override
    public final Object invoke() {
        final LazyClassDescriptor lazyClassDescriptor = this.container;
        final Sh.g_2 loader = lazyClassDescriptor.context.a.e;
        final Object list = Ng.s_2.E0(loader.c(lazyClassDescriptor.protoContainer, this.proto));
        return list;
    }
}
