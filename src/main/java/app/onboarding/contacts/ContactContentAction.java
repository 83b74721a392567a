/*
 * Draws ContactsContent again each time it is invoked, using the contact, the eight callbacks and
 * the modifier captured at construction. invoke casts its first argument to a Composer and only
 * checks that the second is an Integer.
 */
package app.onboarding.contacts;

import com.selvozo.domain.people.model.ContactModel;

import kotlin.Unit;

public final class ContactContentAction implements kotlin.jvm.functions.Function2 {
    public final ContactModel contact;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function3 onCancel;
    public final kotlin.jvm.functions.Function2 onDelete;
    public final kotlin.jvm.functions.Function2 onSave;
    public final kotlin.jvm.functions.Function0 onEdit;
    public final kotlin.jvm.functions.Function0 onCall;
    public final kotlin.jvm.functions.Function0 onMessage;
    public final androidx.compose.ui.Modifier.Companion modifier;
    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // ContactsContent takes the flags and the composer first and the contact last, so the
        // order differs from the field order. changed has bit 1 ORed in before updateChangedFlags;
        // for example, 6 becomes 7.
        ContactsComposablesKt.ContactsContent(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.onBack, this.onEdit, this.onCall, this.onMessage, this.onDelete, this.onSave, this.onCancel, this.modifier, this.contact);
        return Unit.INSTANCE;
    }

    /**
     * function0 to function04 become onBack, onEdit, onCall and onMessage in that order. function2
     * becomes onDelete, function22 onSave and function3 onCancel. When adding a callback, keep
     * this mapping in line with the call in invoke.
     */
    public ContactContentAction(int i, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03, kotlin.jvm.functions.Function0 function04, kotlin.jvm.functions.Function2 function2, kotlin.jvm.functions.Function2 function22, kotlin.jvm.functions.Function3 function3, androidx.compose.ui.Modifier.Companion modifier, ContactModel contactModel) {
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
