/*
 * Receives an SMS code string and calls the fragment view model's onContactSelected with the code
 * first, then the captured type, row and column. ContactTypeActionHandler creates it with the two
 * integers it was invoked with.
 */
package contacts2;

import androidx.lifecycle.ViewModelLazy;

import com.selvozo.models.people.ContactPersonDto;
import com.selvozo.ui.people.contacts.ContactListFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SmsCodeSubmitAction implements Function1 {

    public final ContactListFragment fragment;
    public final int row;
    public final int column;
    public final ContactPersonDto.Type type;

    /**
     * The int named i is stored as row and column as column, and they reach onContactSelected in
     * that order.
     */
    public SmsCodeSubmitAction(ContactListFragment fragment, ContactPersonDto.Type type, int i, int column) {
        this.fragment = fragment;
        this.type = type;
        this.row = i;
        this.column = column;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        // A null code throws here; an unset peopleViewModel throws
        // UninitializedPropertyAccessException below.
        Intrinsics.checkNotNullParameter(str, "smsCode");
        ViewModelLazy lazyViewModel = fragment.peopleViewModel;
        if (lazyViewModel != null) {
            ((ContactActionListener) lazyViewModel.getValue()).onContactSelected(str, type, row, column);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("peopleViewModel");
        throw null;
    }
}
