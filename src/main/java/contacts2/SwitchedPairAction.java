/*
 * Two-argument callback whose mode picks the behaviour. Mode 0 checks that the type is non-null
 * and returns Unit; any other mode returns whether the two arguments are equal.
 */
package contacts2;

import com.selvozo.models.people.ContactPersonDto;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchedPairAction implements Function2 {

    public final int mode;

    public SwitchedPairAction(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object type, Object obj2) {
        switch (mode) {
            case 0:
                ContactPersonDto.Type type2 = (ContactPersonDto.Type) type;
                ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(type2, "<unused var>");
                return Unit.INSTANCE;
            default:
                // areEqual is null-safe: two nulls give true, and mode 1 called with "a" and "a"
                // gives true.
                return Boolean.valueOf(Intrinsics.areEqual(type, obj2));
        }
    }

}
