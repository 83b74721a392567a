/*
 * Routes two callers through one Function2. For a CommunicationHubDialogFragment it passes a list
 * of ids to the fragment's HomeViewModel and can close the dialog. For a ContactModel it draws
 * ContactNumberHeader with a fixed changed mask of 1.
 */
package app.navigation2;

import app.home.HomeViewModel;
import contacts2.ContactListScreenKt;

import androidx.lifecycle.ViewModelKt;

import com.selvozo.crow.home.communicationhub.CommunicationHubDialogFragment;
import com.selvozo.domain.people.model.ContactModel;

import java.util.List;

import kotlin.Unit;

/**
 * One class serves two call shapes. The constructor used sets mode, and target must have the type
 * that mode casts it to, or invoke throws ClassCastException.
 */
public final class CommunicationHubCallback implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final Object target;

    public CommunicationHubCallback(CommunicationHubDialogFragment target) {
        this.mode = 0;
        this.target = target;
    }

    // Mode 0 dismisses the given communications, mode 1 renders the contact header.
    @Override
    public final Object invoke(Object idsOrComposer, Object closeAfterOrChanged) {
        switch (this.mode) {
            case 0:
                List ids = (List) idsOrComposer;
                boolean closeAfter = ((Boolean) closeAfterOrChanged).booleanValue();
                // The Boolean is unboxed first, so a null flag throws before this check. A null
                // list throws here, before the ViewModel is read.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ids, "ids");
                CommunicationHubDialogFragment fragment = (CommunicationHubDialogFragment) this.target;
                // The ViewModel is read through the fragment's viewModel delegate on each call and
                // cast to HomeViewModel.
                HomeViewModel homeViewModel = (HomeViewModel) fragment.viewModel.getValue();
                homeViewModel.dismissCommunication(ids);
                // The ViewModel is told first, so the ids are dismissed even when closeAfter is
                // false and the dialog stays open.
                if (closeAfter) {
                    fragment.dismiss();
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) idsOrComposer;
                ((Integer) closeAfterOrChanged).intValue();
                ContactModel contact = (ContactModel) this.target;
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ContactListScreenKt.ContactNumberHeader(contact, composer, flags);
                return Unit.INSTANCE;
        }
    }

    /**
     * The int parameter is not stored. This constructor fixes mode to 1, so target must be a
     * ContactModel.
     */
    public CommunicationHubCallback(ContactModel target, int unused) {
        this.mode = 1;
        this.target = target;
    }
}
