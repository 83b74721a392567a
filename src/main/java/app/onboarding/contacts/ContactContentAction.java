package app.onboarding.contacts;

import com.selvozo.domain.people.model.ContactModel;

import kotlin.Unit;

public final class ContactContentAction implements Zg.p_2 {
    public final ContactModel contact;
    public final Zg.a_2 onBack;
    public final Zg.q_2 onCancel;
    public final Zg.p_2 onDelete;
    public final Zg.p_2 onSave;
    public final Zg.a_2 onEdit;
    public final Zg.a_2 onCall;
    public final Zg.a_2 onMessage;
    public final androidx.compose.ui.d_2.a_2 modifier;
    public final int changed;

    @Override
    public final Object D(Object obj, Object obj2) {
        Z.i_2 composer = (Z.i_2) obj;
        ((Integer) obj2).getClass();
        // ContactsComposablesKt.ContactsContent takes the flag value and composer first and the
        // contact last, unlike the field order here. A stored changed of 2 is passed as 3.
        ContactsComposablesKt.ContactsContent(B.m_2.x(this.changed | 1), composer, this.onBack, this.onEdit, this.onCall, this.onMessage, this.onDelete, this.onSave, this.onCancel, this.modifier, this.contact);
        return Unit.INSTANCE;
    }

    /**
     * The argument order differs from the field order: four zero-argument callbacks fill back,
     * edit, call and message, then delete and save, then cancel.
     */
    public ContactContentAction(int i, Zg.a_2 function0, Zg.a_2 function02, Zg.a_2 function03, Zg.a_2 function04, Zg.p_2 function2, Zg.p_2 function22, Zg.q_2 function3, androidx.compose.ui.d_2.a_2 modifier, ContactModel contactModel) {
        this.contact = contactModel;
        this.onBack = function0;
        this.onCancel = function3;
        this.onDelete = function2;
        this.onSave = function22;
        this.onEdit = function02;
        this.onCall = function03;
        this.onMessage = function04;
        this.modifier = modifier;
        this.changed = i;
    }
}
