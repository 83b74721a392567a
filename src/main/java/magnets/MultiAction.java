/*
 * Runs one of several zero-argument actions on a single captured target, chosen by variant. The
 * actions are invoking a wrapped callback, binding a store with a StateHandler, returning a
 * captured list, showing contacts from onboarding, posting a failed disconnect result, or building
 * a TimeSlots view model factory. The target's type must match the variant, since each branch
 * casts it directly.
 */
package magnets;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;

import com.selvozo.crow.home.settings.wifi.DisconnectingLoaderFragment;
import com.selvozo.crow.home.settings.wifi.DisconnectingResult;
import com.selvozo.crow.planned.presentation.ui.fragment.TimeSlotsFragment;
import com.selvozo.domain.people.model.ContactModel;
import com.selvozo.ui.onboarding.view.fragment.OnboardingFragment;
import com.selvozo.ui.people.permanent.detail.PermanentUserFragment;

import app.handlers.StateHandler;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import mappers.PasswordCommandMapper;

import app.planning.viewmodel.TimeSlotsViewModelFactory;
import app.planning.viewmodel.TimeSlotsViewModelProviderFactory;

import store.StoreUtils;

import addcontact.ui.TimeSlotsFragmentArgs;

public final class MultiAction implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final Object target;

    public MultiAction(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            // Builds a StateHandler around the fragment and binds it to the fragment's store
            // owner. The value from StoreUtils.bind is returned to the caller.
            case 1:
                PermanentUserFragment permanentUserFragment = (PermanentUserFragment) this.target;
                o2.a_2 storeOwner = permanentUserFragment.e();
                StateHandler stateHandler = new StateHandler(1, permanentUserFragment);
                return StoreUtils.bind((o2.d_2) storeOwner, stateHandler);
            case 2:
                return (List) this.target;
            case 3:
                OnboardingFragment onboardingFragment = (OnboardingFragment) this.target;
                ContactModel contacts = onboardingFragment.getViewModel().getState().getContacts();
                // Contacts are merged as residents, then neighbours, then others, into a new
                // ArrayList before being passed on.
                PasswordCommandMapper.showContacts(onboardingFragment, contacts.getContactLefts(), new ArrayList(CollectionsKt.plus(CollectionsKt.plus(contacts.getResidents(), contacts.getNeighbours()), contacts.getOtherContacts())), null, false, false);
                return Unit.INSTANCE;
            case 4:
                Pair[] pairArr = new Pair[1];
                DisconnectingResult.OperationFailed operationFailed = DisconnectingResult.OperationFailed.INSTANCE;
                DisconnectingLoaderFragment disconnectingLoaderFragment = (DisconnectingLoaderFragment) this.target;
                disconnectingLoaderFragment.getClass();
                pairArr[0] = new Pair("disconnecting-loader-dialog-result", operationFailed);
                // Stores OperationFailed under the result name in a bundle posted with the dialog
                // key. The Bg.a_2 call runs only after the result is set.
                FragmentKt.setFragmentResult(disconnectingLoaderFragment, "disconnecting-loader-dialog-key", BundleKt.bundleOf(pairArr));
                Bg.a_2.f(disconnectingLoaderFragment).h();
                return Unit.INSTANCE;
            // Covers variant 5 and every other value not listed above.
            default:
                TimeSlotsFragment timeSlotsFragment = (TimeSlotsFragment) this.target;
                TimeSlotsViewModelFactory timeSlotsViewModelFactory = timeSlotsFragment.timeSlotsViewModelFactory;
                // The factory must be set before this runs. Otherwise the uninitialized-property
                // exception is thrown and nothing is built.
                if (timeSlotsViewModelFactory != null) {
                    return new TimeSlotsViewModelProviderFactory(timeSlotsViewModelFactory, ((TimeSlotsFragmentArgs) timeSlotsFragment.argsLazy.getValue()).isBooked);
                }
                Intrinsics.throwUninitializedPropertyAccessException("timeSlotsViewModelFactory");
                throw null;
        }
    }
}
