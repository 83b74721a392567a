/*
 * Runs one of several zero-argument actions picked by variant, using two captured objects whose
 * types depend on the variant. The branches flip two Boolean states, compute a lock status text
 * for the default locale, pass a temperature device to a callback, or hand a list to
 * SharedUtils.showTelmeTix. Others navigate from a contact list with the combined contacts, or ask
 * a rule dialog to confirm. Because first and second are plain Objects, pairing a variant with the
 * wrong arguments only fails at the cast inside invoke.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.ComposeView;

import app.automation.observer.RuleDialogFragment;

import com.selvozo.crow.home.products.locks.model.LockUiExtKt;
import com.selvozo.crow.home.products.locks.model.LockUiModel;
import com.selvozo.crow.onboarding.contacts.list.OnBoardingContactsFragment;
import com.selvozo.domain.people.model.ContactLefts;
import com.selvozo.domain.people.model.ContactModel;
import com.selvozo.domain.temperatures.model.TemperatureDeviceModel;
import com.selvozo.models.people.ContactPersonDto;
import com.selvozo.ui.people.contacts.ContactListFragment;

import contacts2.ContactActionListener;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.ui.listeners.SharedUtils;

import localization.StringProvider;

import magnets.ActionHandler;

import app.media.NavGraphRegistry;

import paging.OnboardingApi;

public final class ComposeStateAction implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    /**
     * Type depends on the variant: a MutableState, a LockUiModel, a callback, a fragment or a
     * ComposeView.
     */
    public final Object first;
    public final Object second;

    public ComposeStateAction(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            // Hides the first state and shows the second. first is set to false before second is
            // set to true.
            case 0:
                ((MutableState) this.first).setValue(Boolean.FALSE);
                ((MutableState) this.second).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                LockUiModel lockUiModel = (LockUiModel) this.first;
                StringProvider stringProvider = (StringProvider) this.second;
                // Reads the device default locale on every call, so the text follows any locale
                // change between invocations.
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                return LockUiExtKt.getStatusText(lockUiModel, stringProvider, locale);
            case 2:
                ((Function1) this.first).invoke((TemperatureDeviceModel) this.second);
                return Unit.INSTANCE;
            case 3:
                SharedUtils.showTelmeTix((OnBoardingContactsFragment) this.first, (List) this.second);
                return Unit.INSTANCE;
            case 4:
                ComposeView composeView = (ComposeView) this.first;
                ContactListFragment contactListFragment = (ContactListFragment) this.second;
                v2.w_2 navController = v2.O_2.a(composeView);
                androidx.lifecycle.n0_2 peopleViewModel = contactListFragment.peopleViewModel;
                // peopleViewModel is read twice. If either read finds null, the
                // uninitialized-property exception is thrown instead of a NullPointerException.
                if (peopleViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("peopleViewModel");
                    throw null;
                }
                ContactLefts contactLefts = ((ContactActionListener) peopleViewModel.getValue()).getContact().getContactLefts();
                androidx.lifecycle.n0_2 peopleViewModel2 = contactListFragment.peopleViewModel;
                if (peopleViewModel2 != null) {
                    ContactModel contact = ((ContactActionListener) peopleViewModel2.getValue()).getContact();
                    // Residents, then neighbours, then other contacts are joined in that order
                    // into one ContactPersonDto array, which is passed along with the contact
                    // lefts.
                    NavGraphRegistry.bind(navController, OnboardingApi.createContactsState(contactLefts, (ContactPersonDto[]) CollectionsKt.plus(CollectionsKt.plus(contact.getResidents(), contact.getNeighbours()), contact.getOtherContacts()).toArray(new ContactPersonDto[0]), null, false, false, 60));
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("peopleViewModel");
                throw null;
            default:
                RuleDialogFragment ruleDialogFragment = (RuleDialogFragment) this.first;
                // A new ActionHandler bound to this fragment is built on each call and handed to
                // the dialog.
                ruleDialogFragment.showConfirmationDialog((StringProvider) this.second, new ActionHandler(6, ruleDialogFragment));
                return Unit.INSTANCE;
        }
    }
}
