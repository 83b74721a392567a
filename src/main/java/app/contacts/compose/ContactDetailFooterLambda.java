package app.contacts.compose;

import com.selvozo.ui.people.contacts.model.ContactDetailUiModel;

import kotlin.Unit;

/**
 * Replays ContactDetailScreen with the captured model and two actions.
 */
public final class ContactDetailFooterLambda implements Zg.p_2 {
    public final ContactDetailUiModel model;
    public final Zg.a_2 primaryAction;
    public final Zg.a_2 secondaryAction;

    public ContactDetailFooterLambda(
            ContactDetailUiModel model,
            Zg.a_2 primaryAction,
            Zg.a_2 secondaryAction,
            int unusedChanged
    ) {
        this.model = model;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final Object D(Object composerObj, Object scopeObj) {
        // The second argument must be a non-null Integer; its value is ignored and the constant
        // 0x31 is passed on.
        Z.i_2 composer = (Z.i_2) composerObj;
        ((Integer) scopeObj).getClass();

        int changed = B.m_2.x(0x31);

        AddContactGroupKt.ContactDetailScreen(
                this.model,
                this.primaryAction,
                this.secondaryAction,
                composer,
                changed
        );

        return Unit.INSTANCE;
    }
}
