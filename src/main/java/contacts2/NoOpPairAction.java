/*
 * Accepts a contact type and an Integer and returns Unit; it only checks that the type is non-null
 * and that the second argument unboxes.
 */
package contacts2;

import com.selvozo.models.people.ContactPersonDto;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpPairAction implements Function2 {

    @Override
    public final Object invoke(Object type, Object obj2) {
        ContactPersonDto.Type type2 = (ContactPersonDto.Type) type;
        ((Integer) obj2).intValue();
        Intrinsics.checkNotNullParameter(type2, "<unused var>");
        return Unit.INSTANCE;
    }

}
