/*
 * Two-argument counterpart of ContactTypeActionHandler. For a contact type and one integer it
 * opens the SMS code dialog with an SmsCodeSendAction, so a code string passed to that action
 * reaches the view model's onContactUpdated.
 */
package contacts2;

import app.interop.DispatchLambdaA;
import app.interop.DispatchSupplierB;

import com.selvozo.models.people.ContactPersonDto;
import com.selvozo.ui.people.contacts.ContactListFragment;

import kotlin.Unit;

import smscode.SmsCodeDialogKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class ContactTypeDialogHandler implements Function2 {

    public final ContactListFragment fragment;

    public ContactTypeDialogHandler(ContactListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object type, Object obj2) {
        ContactPersonDto.Type type2 = (ContactPersonDto.Type) type;
        // Unboxing throws if the second argument is null or not an Integer; a null type throws on
        // the next line.
        int intValue = ((Integer) obj2).intValue();
        Intrinsics.checkNotNullParameter(type2, "type");
        ContactListFragment fragment = this.fragment;
        SmsCodeDialogKt.showSmsCodeDialog(fragment, new SmsCodeSendAction(fragment, type2, intValue), new DispatchLambdaA(4), new DispatchSupplierB(3));
        return Unit.INSTANCE;
    }

}
