/*
 * Captures a user name model, a value-change callback, two actions, a modifier and a flags int. On
 * invoke it calls UserNameComposables.UserNameSection with them and the received composer.
 */
package app.contacts.compose;

import com.selvozo.ui.people.permanent.common.model.UserNameUiModel;

import kotlin.Unit;

public final class UserNameLambda implements kotlin.jvm.functions.Function2 {

    public final UserNameUiModel model;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final kotlin.jvm.functions.Function0 firstAction;
    public final kotlin.jvm.functions.Function0 secondAction;
    public final androidx.compose.ui.Modifier.Companion modifier;
    /**
     * Base flags; invoke ORs in the low bit, so 0x10 is passed to updateChangedFlags as 0x11.
     */
    public final int flags;

    public UserNameLambda(
            UserNameUiModel model,
            kotlin.jvm.functions.Function1 onValueChange,
            kotlin.jvm.functions.Function0 firstAction,
            kotlin.jvm.functions.Function0 secondAction,
            androidx.compose.ui.Modifier.Companion modifier,
            int flags
    ) {
        this.model = model;
        this.onValueChange = onValueChange;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // The second argument must be a non-null Integer and is otherwise unused.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) changedObj).getClass();

        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 0x1);

        // firstAction and secondAction share the Function0 type, so their order must match
        // UserNameSection's parameters; a swap still compiles.
        UserNameComposables.UserNameSection(
                model,
                onValueChange,
                firstAction,
                secondAction,
                modifier,
                composer,
                changed
        );

        return Unit.INSTANCE;
    }
}
