/*
 * Holds the arguments for UserNameComposables.UserNameSectionWithModifier: a user name model, a
 * callback, an action, a modifier, a boolean and two ints. It makes that call with the composer
 * given to invoke.
 */
package app.contacts.compose;

import com.selvozo.ui.people.permanent.common.model.UserNameUiModel;

import kotlin.Unit;

public final class UserNameWithModifierLambda implements kotlin.jvm.functions.Function2 {
    public final UserNameUiModel model;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final kotlin.jvm.functions.Function0 firstAction;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean flag;
    /**
     * Base flags; invoke sets the low bit before updateChangedFlags, so 0x0 becomes 0x1.
     */
    public final int flags;
    /**
     * Forwarded as the last argument without change, separate from the changed flags.
     */
    public final int defaults;

    public UserNameWithModifierLambda(
            UserNameUiModel model,
            kotlin.jvm.functions.Function1 onValueChange,
            kotlin.jvm.functions.Function0 firstAction,
            androidx.compose.ui.Modifier modifier,
            boolean flag,
            int flags,
            int defaults
    ) {
        this.model = model;
        this.onValueChange = onValueChange;
        this.firstAction = firstAction;
        this.modifier = modifier;
        this.flag = flag;
        this.flags = flags;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // The second argument must be a non-null Integer; its value is never read.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) changedObj).getClass();

        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 0x1);

        UserNameComposables.UserNameSectionWithModifier(
                model,
                onValueChange,
                firstAction,
                modifier,
                flag,
                composer,
                changed,
                defaults
        );

        return Unit.INSTANCE;
    }
}
