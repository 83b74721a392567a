package app.contacts.compose;

import com.selvozo.ui.people.contacts.model.ContactDetailUiModel;

import kotlin.Unit;

/**
 * Replays AddContactGroupView with the captured arguments, keeping their order.
 */
public final class ContactDetailScreenLambda implements Zg.p_2 {
    public final ContactDetailUiModel model;
    public final boolean flag;
    public final Zg.a_2 firstAction;
    public final Zg.l_2 callback;
    public final Zg.a_2 secondAction;
    public final Zg.a_2 thirdAction;
    public final Zg.a_2 fourthAction;
    public final Zg.a_2 fifthAction;
    public final Zg.a_2 sixthAction;
    public final androidx.compose.ui.d_2.a_2 modifier;
    public final int changed;

    public ContactDetailScreenLambda(
            ContactDetailUiModel model,
            boolean flag,
            Zg.a_2 firstAction,
            Zg.l_2 callback,
            Zg.a_2 secondAction,
            Zg.a_2 thirdAction,
            Zg.a_2 fourthAction,
            Zg.a_2 fifthAction,
            Zg.a_2 sixthAction,
            androidx.compose.ui.d_2.a_2 modifier,
            int changed
    ) {
        this.model = model;
        this.flag = flag;
        this.firstAction = firstAction;
        this.callback = callback;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.sixthAction = sixthAction;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object D(Object composerObj, Object changedObj) {
        // The second argument must be a non-null Integer, or this throws; its value is ignored.
        Z.i_2 composer = (Z.i_2) composerObj;
        ((Integer) changedObj).getClass();

        // The lowest bit is forced on in the stored flags, for example 0x30 becomes 0x31; other
        // bits pass through.
        int newChanged = B.m_2.x(this.changed | 0x1);

        AddContactGroupKt.AddContactGroupView(
                this.model,
                this.flag,
                this.firstAction,
                this.callback,
                this.secondAction,
                this.thirdAction,
                this.fourthAction,
                this.fifthAction,
                this.sixthAction,
                this.modifier,
                composer,
                newChanged
        );

        return Unit.INSTANCE;
    }
}
