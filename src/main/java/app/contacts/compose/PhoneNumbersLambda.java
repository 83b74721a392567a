/*
 * Replays a call to ContactDetailFormKt.PhoneNumbersSection with a captured model, value-change
 * callback, action, modifier, two booleans and two ints, using the composer passed to invoke.
 */
package app.contacts.compose;

import com.selvozo.ui.people.contacts.model.PhoneNumbersUiModel;

import kotlin.Unit;

public final class PhoneNumbersLambda implements kotlin.jvm.functions.Function2 {
    public final PhoneNumbersUiModel model;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final kotlin.jvm.functions.Function0 action;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean flagA;
    public final boolean flagB;
    /**
     * Base flags; invoke sets the low bit before updateChangedFlags, so 0x6 becomes 0x7.
     */
    public final int flags;
    /**
     * Forwarded untouched as PhoneNumbersSection's last argument.
     */
    public final int defaults;

    public PhoneNumbersLambda(
            PhoneNumbersUiModel model,
            kotlin.jvm.functions.Function1 onValueChange,
            kotlin.jvm.functions.Function0 action,
            androidx.compose.ui.Modifier modifier,
            boolean flagA,
            boolean flagB,
            int flags,
            int defaults
    ) {
        this.model = model;
        this.onValueChange = onValueChange;
        this.action = action;
        this.modifier = modifier;
        this.flagA = flagA;
        this.flagB = flagB;
        this.flags = flags;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // The second argument must be a non-null Integer; its value is ignored.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) changedObj).getClass();

        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 0x1);

        // flagA and flagB are both booleans, so their order here must match the section's
        // parameters; swapping them compiles but changes behavior.
        ContactDetailFormKt.PhoneNumbersSection(
                model,
                onValueChange,
                action,
                modifier,
                flagA,
                flagB,
                composer,
                changed,
                defaults
        );

        return Unit.INSTANCE;
    }
}
