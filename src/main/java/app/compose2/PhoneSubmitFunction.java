/*
 * Three-argument callback that first reports the inverted checked flag to onToggle and then passes
 * the prefix and phone to onSubmit.
 */
package app.compose2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneSubmitFunction implements Function3 {
    public final Function1 onToggle;
    public final Function2 onSubmit;

    public PhoneSubmitFunction(Function1 onToggle, Function2 onSubmit) {
        this.onToggle = onToggle;
        this.onSubmit = onSubmit;
    }

    @Override
    public Object invoke(Object prefixObject, Object phoneObject, Object checkedObject) {
        boolean checked = ((Boolean) checkedObject).booleanValue();
        String prefix = (String) prefixObject;
        // A null prefix or phone throws here, before either callback runs.
        Intrinsics.checkNotNullParameter(prefix, "prefix");
        String phone = (String) phoneObject;
        Intrinsics.checkNotNullParameter(phone, "phone");
        // XOR with true negates, so a checked value of true is reported as false and false as
        // true.
        checked = checked ^ true;
        Boolean toggled = Boolean.valueOf(checked);
        this.onToggle.invoke(toggled);
        this.onSubmit.invoke(prefix, phone);
        return Unit.INSTANCE;
    }
}
