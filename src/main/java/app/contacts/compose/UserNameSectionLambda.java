/*
 * Replays ContactComposables.ContactDetailScreen with a captured contact-detail model, a Function1
 * callback, three actions and a modifier. It adds the composer from invoke and changed flags
 * derived from the stored int. Nothing is mutated, so invoking twice with the same composer makes
 * the same call.
 */
package app.contacts.compose;

import com.selvozo.ui.people.contacts.model.ContactDetailUiModel;

import kotlin.Unit;

public final class UserNameSectionLambda implements kotlin.jvm.functions.Function2 {
    public final ContactDetailUiModel model;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final kotlin.jvm.functions.Function0 firstAction;
    public final kotlin.jvm.functions.Function0 secondAction;
    public final kotlin.jvm.functions.Function0 thirdAction;
    public final androidx.compose.ui.Modifier.Companion modifier;
    /**
     * Base flags; bit 0 is set before updateChangedFlags, so 0x2 is sent as 0x3.
     */
    public final int flags;

    public UserNameSectionLambda(
            ContactDetailUiModel model,
            kotlin.jvm.functions.Function1 onValueChange,
            kotlin.jvm.functions.Function0 firstAction,
            kotlin.jvm.functions.Function0 secondAction,
            kotlin.jvm.functions.Function0 thirdAction,
            androidx.compose.ui.Modifier.Companion modifier,
            int flags
    ) {
        this.model = model;
        this.onValueChange = onValueChange;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // The second argument is only type-checked and null-checked.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) changedObj).getClass();

        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1);

        // The three Function0 actions must stay in this order to line up with
        // ContactDetailScreen's parameters.
        ContactComposables.ContactDetailScreen(
                this.model,
                this.onValueChange,
                this.firstAction,
                this.secondAction,
                this.thirdAction,
                this.modifier,
                composer,
                changed
        );

        return Unit.INSTANCE;
    }
}
