/*
 * Receives an SMS code string and forwards it, with the contact type and row captured at
 * construction, to the fragment's view model through onContactUpdated(type, row, code).
 * ContactTypeDialogHandler builds it for the SMS code dialog.
 */
package contacts2;

import androidx.lifecycle.ViewModelLazy;

import com.selvozo.models.people.ContactPersonDto;
import com.selvozo.ui.people.contacts.ContactListFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SmsCodeSendAction implements Function1 {

    public final ContactListFragment fragment;
    public final int row;
    public final ContactPersonDto.Type type;

    public SmsCodeSendAction(ContactListFragment contactListFragment, ContactPersonDto.Type type, int i) {
        this.fragment = contactListFragment;
        this.type = type;
        this.row = i;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "smsCode");
        ViewModelLazy lazyViewModel = fragment.peopleViewModel;
        // The view model field is read at invoke time; if it is still null,
        // UninitializedPropertyAccessException naming peopleViewModel is thrown instead.
        if (lazyViewModel != null) {
            ContactActionListener contactActionListener = (ContactActionListener) lazyViewModel.getValue();
            contactActionListener.onContactUpdated(type, row, str);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("peopleViewModel");
        throw null;
    }

}
