/*
 * Wraps one call to ContactDetailFormKt.ContactDetailContent as a two-argument function. The
 * constructor captures the model, the callbacks, the modifier and two int values, and invoke
 * replays them with the composer it receives. The object keeps no state beyond these final fields,
 * so every invoke passes the same arguments and differs only in the composer.
 */
package app.contacts.compose;

import com.selvozo.ui.people.contacts.model.ContactDetailUiModel;

import kotlin.Unit;

public final class ContactDetailDividerLambda implements kotlin.jvm.functions.Function2 {

    public final ContactDetailUiModel model;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final kotlin.jvm.functions.Function0 firstAction;
    public final kotlin.jvm.functions.Function0 secondAction;
    public final androidx.compose.ui.Modifier.Companion modifier;
    public final kotlin.jvm.functions.Function0 thirdAction;
    public final kotlin.jvm.functions.Function0 fourthAction;
    /**
     * Base flags for the call; invoke sets the low bit before passing them through
     * updateChangedFlags, so a stored 0x4 goes in as 0x5.
     */
    public final int flags;
    /**
     * Passed to ContactDetailContent unchanged as its last argument.
     */
    public final int defaults;

    public ContactDetailDividerLambda(
            ContactDetailUiModel model,
            kotlin.jvm.functions.Function1 onValueChange,
            kotlin.jvm.functions.Function0 firstAction,
            kotlin.jvm.functions.Function0 secondAction,
            androidx.compose.ui.Modifier.Companion modifier,
            kotlin.jvm.functions.Function0 thirdAction,
            kotlin.jvm.functions.Function0 fourthAction,
            int flags,
            int defaults
    ) {
        this.model = model;
        this.onValueChange = onValueChange;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.modifier = modifier;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.flags = flags;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // The second argument must be a non-null Integer, because the cast and getClass() throw
        // otherwise; its value is not read.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) changedObj).getClass();

        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 0x1);

        ContactDetailFormKt.ContactDetailContent(
                model,
                onValueChange,
                firstAction,
                secondAction,
                modifier,
                thirdAction,
                fourthAction,
                composer,
                changed,
                defaults
        );

        return Unit.INSTANCE;
    }
}
