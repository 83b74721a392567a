package app.contacts.compose;

import com.selvozo.ui.people.permanent.common.model.UserNameUiModel;

import kotlin.Unit;

/**
 * Replays UserNameSection with the captured arguments in the same order.
 */
public final class UserNameLambda implements Zg.p_2 {

    public final UserNameUiModel model;
    public final Zg.l_2 onValueChange;
    public final Zg.a_2 firstAction;
    public final Zg.a_2 secondAction;
    public final androidx.compose.ui.d_2.a_2 modifier;
    public final int flags;

    public UserNameLambda(
            UserNameUiModel model,
            Zg.l_2 onValueChange,
            Zg.a_2 firstAction,
            Zg.a_2 secondAction,
            androidx.compose.ui.d_2.a_2 modifier,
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
    public final Object D(Object composerObj, Object changedObj) {
        // The second argument must be a non-null Integer, or this throws; its value is ignored.
        Z.i_2 composer = (Z.i_2) composerObj;
        ((Integer) changedObj).getClass();

        // Forces the lowest bit of flags on; for example 0x10 becomes 0x11.
        int changed = B.m_2.x(flags | 0x1);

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
