package app.contacts.compose;

import com.selvozo.ui.people.permanent.common.model.UserNameUiModel;

import kotlin.Unit;

/**
 * Replays UserNameSectionWithModifier; defaults goes after the derived flags, unchanged.
 */
public final class UserNameWithModifierLambda implements Zg.p_2 {
    public final UserNameUiModel model;
    public final Zg.l_2 onValueChange;
    public final Zg.a_2 firstAction;
    public final androidx.compose.ui.d_2 modifier;
    public final boolean flag;
    public final int flags;
    public final int defaults;

    public UserNameWithModifierLambda(
            UserNameUiModel model,
            Zg.l_2 onValueChange,
            Zg.a_2 firstAction,
            androidx.compose.ui.d_2 modifier,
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
    public final Object D(Object composerObj, Object changedObj) {
        // The second argument must be a non-null Integer, or this throws; its value is ignored.
        Z.i_2 composer = (Z.i_2) composerObj;
        ((Integer) changedObj).getClass();

        // Forces the lowest bit of flags on; for example 4 becomes 5; defaults is not changed.
        int changed = B.m_2.x(flags | 0x1);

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
