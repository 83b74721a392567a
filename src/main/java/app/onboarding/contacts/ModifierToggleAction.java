package app.onboarding.contacts;

import kotlin.Unit;

/**
 * Renders the add contact button. enabled goes last, after the modifier, matching the order
 * AddContactButton takes.
 */
public final class ModifierToggleAction implements Zg.p_2 {
    public final boolean enabled;
    public final Zg.a_2 action;
    public final androidx.compose.ui.d_2 modifier;

    @Override
    public final Object D(Object obj, Object obj2) {
        Z.i_2 composer = (Z.i_2) obj;
        ((Integer) obj2).getClass();
        ContactsComposablesKt.AddContactButton(B.m_2.x(1), composer, this.action, this.modifier, this.enabled);
        return Unit.INSTANCE;
    }

    public ModifierToggleAction(int i, Zg.a_2 function0, androidx.compose.ui.d_2 modifier, boolean z) {
        this.enabled = z;
        this.action = function0;
        this.modifier = modifier;
    }
}
