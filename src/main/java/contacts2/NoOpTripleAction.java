/*
 * Three-argument form of NoOpPairAction: returns Unit after checking that the type is non-null and
 * that both remaining arguments unbox as Integers.
 */
package contacts2;

import com.selvozo.models.people.ContactPersonDto;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpTripleAction implements Function3 {

    @Override
    public final Object invoke(Object type, Object obj2, Object obj3) {
        ContactPersonDto.Type type2 = (ContactPersonDto.Type) type;
        ((Integer) obj2).intValue();
        ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter(type2, "<unused var>");
        return Unit.INSTANCE;
    }

}
