package app.contacts.compose;

import com.selvozo.ui.people.contacts.model.ContactGroupsUiModel;

import kotlin.Unit;

/**
 * Replays ContactGroupsScreen; the constructor's fifth argument is not kept.
 */
public final class ContactGroupsSectionLambda implements Zg.p_2 {
    public final ContactGroupsUiModel model;
    public final Zg.l_2 onSelect;
    public final androidx.compose.ui.d_2.a_2 modifier;
    public final boolean flag;
    public final int changedDefault;

    public ContactGroupsSectionLambda(
            ContactGroupsUiModel model,
            Zg.l_2 onSelect,
            androidx.compose.ui.d_2.a_2 modifier,
            boolean flag,
            int unusedIntParam,
            int changedDefault
    ) {
        this.model = model;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.flag = flag;
        this.changedDefault = changedDefault;
    }

    @Override
    public final Object D(Object composerObj, Object changedObj) {
        // The second argument must be a non-null Integer; its value is ignored, and the constant 1
        // goes in its place.
        Z.i_2 composer = (Z.i_2) composerObj;
        ((Integer) changedObj).getClass();

        int changed = B.m_2.x(0x1);

        // changedDefault is passed through unchanged after the derived flags.
        ContactComposables.ContactGroupsScreen(
                this.model,
                this.onSelect,
                this.modifier,
                this.flag,
                composer,
                changed,
                this.changedDefault
        );

        return Unit.INSTANCE;
    }
}
