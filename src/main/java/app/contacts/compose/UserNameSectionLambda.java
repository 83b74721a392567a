package app.contacts.compose;

import com.selvozo.ui.people.contacts.model.ContactDetailUiModel;

import kotlin.Unit;

/**
 * Replays ContactComposables.ContactDetailScreen with the captured arguments in the same order.
 */
public final class UserNameSectionLambda implements Zg.p_2 {
    public final ContactDetailUiModel model;
    public final Zg.l_2 onValueChange;
    public final Zg.a_2 firstAction;
    public final Zg.a_2 secondAction;
    public final Zg.a_2 thirdAction;
    public final androidx.compose.ui.d_2.a_2 modifier;
    public final int flags;

    public UserNameSectionLambda(
            ContactDetailUiModel model,
            Zg.l_2 onValueChange,
            Zg.a_2 firstAction,
            Zg.a_2 secondAction,
            Zg.a_2 thirdAction,
            androidx.compose.ui.d_2.a_2 modifier,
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
    public final Object D(Object composerObj, Object changedObj) {
        // The second argument must be a non-null Integer, or this throws; its value is ignored.
        Z.i_2 composer = (Z.i_2) composerObj;
        ((Integer) changedObj).getClass();

        // Forces the lowest bit of the stored flags on; for example 6 becomes 7 and 7 stays 7.
        int changed = B.m_2.x(this.flags | 0x1);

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
