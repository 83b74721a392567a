/*
 * Two-argument callback whose behaviour is fixed by the constructor that built it. Mode 0 holds a
 * ComposeView and a ContactListFragment and navigates to a contacts screen. Mode 1 holds a smart
 * plug and a rule event dispatcher and draws SmartPlugCard. The first and second fields are typed
 * as Object and cast back in invoke according to mode, so the pairing each constructor sets must
 * be kept. Both branches return Unit.
 */
package contacts2;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModelLazy;

import app.automation.observer.RuleEventDispatcher;
import app.automation.ui6.RuleScreensKt;
import app.media.NavGraphRegistry;
import app.paging.OnboardingApi;

import com.selvozo.domain.automation.model.SmartPlugModel;
import com.selvozo.domain.people.model.ContactLefts;
import com.selvozo.domain.people.model.ContactModel;
import com.selvozo.models.people.ContactPersonDto;
import com.selvozo.ui.people.contacts.ContactListFragment;

import contact.duplicate.DuplicateNumbersKt;

import java.util.List;

import kotlin.Unit;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class ContactComposeAction implements Function2 {

    public final Object first;
    public final Object second;
    /**
     * Set to 0 or 1 by the two constructors; invoke treats every value other than 0 as the smart
     * plug branch.
     */
    public final int mode;

    public ContactComposeAction(ComposeView composeView, ContactListFragment fragment) {
        this.mode = 0;
        this.first = composeView;
        this.second = fragment;
    }

    public ContactComposeAction(SmartPlugModel smartPlugModel, RuleEventDispatcher ruleEventDispatcher, int i) {
        this.mode = 1;
        this.first = smartPlugModel;
        this.second = ruleEventDispatcher;
    }

    @Override
    public final Object invoke(Object composer, Object obj2) {
        int i = mode;
        switch (i) {
            case 0:
                // In mode 0 the first argument is a ContactPersonDto.Type and the second an
                // Integer, despite the parameter name.
                ContactPersonDto.Type type = (ContactPersonDto.Type) composer;
                int intValue = ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(type, "type");
                // The controller is looked up from the ComposeView, which throws
                // IllegalStateException if no navigation controller is found for it.
                NavController navController = Navigation.findNavController((ComposeView) first);
                ContactListFragment contactListFragment = (ContactListFragment) second;
                ViewModelLazy lazyViewModel = contactListFragment.peopleViewModel;
                // peopleViewModel is read afresh for each value below; a null field throws
                // UninitializedPropertyAccessException naming it, before any navigation happens.
                if (lazyViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("peopleViewModel");
                    throw null;
                }
                ContactLefts contactLefts = ((ContactActionListener) lazyViewModel.getValue()).getContact().getContactLefts();
                ViewModelLazy lazyViewModel2 = contactListFragment.peopleViewModel;
                if (lazyViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("peopleViewModel");
                    throw null;
                }
                ContactModel contact = ((ContactActionListener) lazyViewModel2.getValue()).getContact();
                // Order is residents, then neighbours, then other contacts: 2 residents, 1
                // neighbour and 3 others give a 6-element array with residents at indexes 0 and 1.
                List residentsAndNeighbours = kotlin.collections.CollectionsKt.plus(contact.getResidents(), contact.getNeighbours());
                List allContacts = kotlin.collections.CollectionsKt.plus(residentsAndNeighbours, contact.getOtherContacts());
                ContactPersonDto[] contactPersonDtoArr = (ContactPersonDto[]) allContacts.toArray(new ContactPersonDto[0]);
                ViewModelLazy lazyViewModel3 = contactListFragment.peopleViewModel;
                if (lazyViewModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("peopleViewModel");
                    throw null;
                }
                // The count from countContacts for this type and integer is passed on as text, so
                // 3 becomes "3".
                String countText = String.valueOf(DuplicateNumbersKt.countContacts(((ContactActionListener) lazyViewModel3.getValue()).getContact(), type, intValue));
                ViewModelLazy lazyViewModel4 = contactListFragment.peopleViewModel;
                if (lazyViewModel4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("peopleViewModel");
                    throw null;
                }
                boolean isTheOnlyResidentContact = ((ContactActionListener) lazyViewModel4.getValue()).getContact().isTheOnlyResidentContact();
                ViewModelLazy lazyViewModel5 = contactListFragment.peopleViewModel;
                if (lazyViewModel5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("peopleViewModel");
                    throw null;
                }
                // All five values come from the same view model's current contact and go into one
                // navigation state.
                NavGraphRegistry.navigate(navController, OnboardingApi.createContactsState(contactLefts, contactPersonDtoArr, countText, isTheOnlyResidentContact, ((ContactActionListener) lazyViewModel5.getValue()).getContact().getCanAdministerContacts(), 4));
                return Unit.INSTANCE;
            default:
                // Mode 1: the first argument is the Composer and the Integer is unboxed but not
                // used; the changed flags come from updateChangedFlags(1) instead.
                Composer composer2 = (Composer) composer;
                ((Integer) obj2).intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                SmartPlugModel smartPlugModel = (SmartPlugModel) first;
                RuleEventDispatcher ruleEventDispatcher = (RuleEventDispatcher) second;
                RuleScreensKt.SmartPlugCard(smartPlugModel, ruleEventDispatcher, composer2, changed);
                return Unit.INSTANCE;
        }
    }
}
