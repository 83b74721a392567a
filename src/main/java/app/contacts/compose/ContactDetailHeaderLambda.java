package app.contacts.compose;

import com.selvozo.ui.people.contacts.model.ContactDetailUiModel;

import kotlin.Unit;

/**
 * Replays ContactDetailBody with the captured model, action and flag.
 */
public final class ContactDetailHeaderLambda implements Zg.p_2 {
    public final ContactDetailUiModel model;
    public final Zg.a_2 action;
    public final boolean flag;

    public ContactDetailHeaderLambda(
            ContactDetailUiModel model,
            Zg.a_2 action,
            boolean flag,
            int unusedChanged
    ) {
        this.model = model;
        this.action = action;
        this.flag = flag;
    }

    @Override
    public final Object D(Object composerObj, Object scopeObj) {
        // The second argument must be a non-null Integer; its value is ignored and only the
        // constant 1 is passed on.
        Z.i_2 composer = (Z.i_2) composerObj;
        ((Integer) scopeObj).getClass();

        int changed = B.m_2.x(0x1);

        AddContactGroupKt.ContactDetailBody(
                this.model,
                this.action,
                this.flag,
                composer,
                changed
        );

        return Unit.INSTANCE;
    }
}
