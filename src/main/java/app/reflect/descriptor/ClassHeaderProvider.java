/*
 * A no-argument Kotlin function whose result depends on the kind set at construction. Kind 0
 * treats the owner as a LazyClassDescriptor and looks up a classifier by a name index taken from
 * its class proto. Every other kind wraps the owner's K0() result in a new Ph.h_2. The owner is
 * read on each invoke, so a kind-0 instance needs a LazyClassDescriptor owner, or the cast fails.
 */
package app.reflect.descriptor;

import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Class;

import kotlin.jvm.functions.Function0;

public final class ClassHeaderProvider implements Function0 {
    public final rh.a_2 owner;
    public final int kind;

    public ClassHeaderProvider(final rh.a_2 owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0 -> {
                final LazyClassDescriptor lazyClassDescriptor = (LazyClassDescriptor) this.owner;
                Object obj = null;

                final ProtoBuf$Class classProto = lazyClassDescriptor.classProto;

                // The name index y is read only when bit 0x4 of v is set; otherwise obj stays null
                // and null is returned.
                if ((classProto.v & 0x4) == 0x4) {
                    final kotlin.reflect.jvm.internal.impl.name.f_2 resolveClassName = Sh.G_2.b(lazyClassDescriptor.context.b, classProto.y);
                    final oh.d_2 contributedClassifier = lazyClassDescriptor.T0()
                                                                         .d(resolveClassName, NoLookupLocation.FROM_DESERIALIZATION);
                    // A found classifier that is not an oh.b_2 is dropped, so the caller gets
                    // either an oh.b_2 or null.
                    if (contributedClassifier instanceof oh.b_2) {
                        obj = contributedClassifier;
                    }
                }
                return obj;
            }


            default -> {
                final Ph.h_2 scope = new Ph.h_2(owner.K0());
                return scope;
            }
        }
    }
}
