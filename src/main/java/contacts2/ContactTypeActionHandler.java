/*
 * Opens the SMS code dialog for a contact type and two integers. The dialog gets an
 * SmsCodeSubmitAction carrying all three, so a code string passed to that action reaches the view
 * model's onContactSelected.
 */
package contacts2;

import app.interop.DispatchLambdaA;
import app.interop.DispatchSupplierB;

import com.selvozo.models.people.ContactPersonDto;
import com.selvozo.ui.people.contacts.ContactListFragment;

import kotlin.Unit;

import smscode.SmsCodeDialogKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class ContactTypeActionHandler implements Function3 {

    public final ContactListFragment fragment;

    public ContactTypeActionHandler(ContactListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object type, Object obj2, Object obj3) {
        ContactPersonDto.Type type2 = (ContactPersonDto.Type) type;
        int intValue = ((Integer) obj2).intValue();
        int intValue2 = ((Integer) obj3).intValue();
        // A null type throws here, before any dialog is shown.
        Intrinsics.checkNotNullParameter(type2, "type");
        ContactListFragment fragment = this.fragment;
        // The two extra callbacks are built exactly as in ContactTypeDialogHandler.
        SmsCodeDialogKt.showSmsCodeDialog(fragment, new SmsCodeSubmitAction(fragment, type2, intValue, intValue2), new DispatchLambdaA(4), new DispatchSupplierB(3));
        return Unit.INSTANCE;
    }

}
