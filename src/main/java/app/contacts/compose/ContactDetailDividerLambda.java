package app.contacts.compose;

import com.selvozo.ui.people.contacts.model.ContactDetailUiModel;

import kotlin.Unit;

/**
 * Replays ContactDetailContent with the captured arguments in the same order; the modifier sits
 * between the second and third actions.
 */
public final class ContactDetailDividerLambda implements Zg.p_2 {

    public final ContactDetailUiModel model;
    public final Zg.l_2 onValueChange;
    public final Zg.a_2 firstAction;
    public final Zg.a_2 secondAction;
    public final androidx.compose.ui.d_2.a_2 modifier;
    public final Zg.a_2 thirdAction;
    public final Zg.a_2 fourthAction;
    public final int flags;
    public final int defaults;

    public ContactDetailDividerLambda(
            ContactDetailUiModel model,
            Zg.l_2 onValueChange,
            Zg.a_2 firstAction,
            Zg.a_2 secondAction,
            androidx.compose.ui.d_2.a_2 modifier,
            Zg.a_2 thirdAction,
            Zg.a_2 fourthAction,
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
    public final Object D(Object composerObj, Object changedObj) {
        // The second argument must be a non-null Integer, or this throws; its value is ignored.
        Z.i_2 composer = (Z.i_2) composerObj;
        ((Integer) changedObj).getClass();

        // Forces the lowest bit of flags on; for example 8 becomes 9; defaults is passed through
        // unchanged.
        int changed = B.m_2.x(flags | 0x1);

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
