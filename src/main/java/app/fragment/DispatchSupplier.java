/*
 * Groups many no-argument callbacks into one Function0, chosen by kind, each working on the single
 * captured object. Most branches trigger an action and return Unit, such as loading an invoice,
 * launching a coroutine or sending a view-model intent. Other branches build and return a value: a
 * demo person added to the shared demo list, a temperature view model, or a list of fragment
 * arguments. The demo branch writes to static state in DemoPersonsRed, so repeated calls keep
 * extending that list.
 */
package app.fragment;

import Ci.t0_2;
import Ci.u0_2;

import Ng.s_2;
import Ng.u_2;

import android.content.Context;

import app.home.temperatures.TemperatureTcFragmentArgs;
import app.home.temperatures.TemperatureTcViewModel;
import app.home.temperatures.TemperatureTcViewModelFactory;
import app.util.misc.ValueUtils;

import com.selvozo.crow.account.presentation.ui.invoices.AccountInvoiceDetailFragment;
import com.selvozo.crow.dialog.terms.TermsDialog;
import com.selvozo.crow.home.settings.location.LocationAndDirectionsSettingsFragment;
import com.selvozo.crow.home.tc.temperatures.TemperatureTcFragment;
import com.selvozo.crow.wifi.ui.screens.overview.model.WiFiOverviewIntent;
import com.selvozo.data.dto.people.AccessDto;
import com.selvozo.data.dto.people.AddPermanentUserDto;
import com.selvozo.data.dto.people.PersonExtendedDto;
import com.selvozo.data.dto.people.TagDto;
import com.selvozo.ui.people.appuser.detail.AppUserFragment;

import demo2.DemoPerson;
import demo2.DemoPersonsRed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import misc.AnalyticsValueProvider;

import people.viewmodel.tc.PeopleTcViewModel;

import smscode.SmsCodeResult;

import wifi.overview.WiFiOverviewViewModel;

public final class DispatchSupplier implements kotlin.jvm.functions.Function0 {
    /**
     * Chooses the branch; 0 through 10 are handled, and any other value runs the default, which
     * works on the captured Context.
     */
    public final int kind;

    public final Object captured;

    public DispatchSupplier(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        Integer maxId;
        WiFiOverviewIntent wiFiOverviewIntent;
        Unit unit = Unit.INSTANCE;
        // Read once so every branch casts the same captured object.
        Object obj = this.captured;
        switch (this.kind) {
            case 0:
                ((AccountInvoiceDetailFragment) obj).loadInvoice();
                return unit;
            case 1:
                return Ai.l_2.c("kotlin.Unit", Ai.n_2.d_2.a, new Ai.e_2[0], new t0_2(0, (u0_2) obj));
            case 2:
                kotlin.reflect.KProperty<Object>[] properties = TermsDialog.delegatedProperties;
                qi.k0_2 mutableStateFlow = ((TermsDialog) obj).getViewModel().accepted;
                mutableStateFlow.getClass();
                mutableStateFlow.m(null, Boolean.TRUE);
                return unit;
            case 3:
                ((v2.H_2) obj).g();
                return unit;
            case 4:
                kotlin.reflect.KProperty<Object>[] properties2 = LocationAndDirectionsSettingsFragment.delegatedProperties;
                LocationAndDirectionsSettingsFragment locationAndDirectionsSettingsFragment = (LocationAndDirectionsSettingsFragment) obj;
                // Launches the coroutine in the fragment's lifecycle scope with an empty context
                // and default start, so it is cancelled when that lifecycle is destroyed.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(locationAndDirectionsSettingsFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LocationAndDirectionsSettingsFragment.StateEventCoroutine(locationAndDirectionsSettingsFragment, null));
                return unit;
            case 5:
                SmsCodeResult.Cancelled cancelled = SmsCodeResult.Cancelled.INSTANCE;
                ((kotlin.jvm.functions.Function1) obj).invoke(cancelled);
                return unit;
            case 6:
                List<DemoPerson> list = DemoPersonsRed.persons;
                AddPermanentUserDto access = (AddPermanentUserDto) obj;
                // access must be non-null; the check throws before any id is computed or any list
                // is touched.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(access, "access");
                // The new id is one above the highest existing id.
                Iterator<DemoPerson> it = DemoPersonsRed.persons.iterator();
                // Each id is parsed with Integer.parseInt, so a non-numeric id throws
                // NumberFormatException. The loop keeps the largest id plus one, e.g. ids "3",
                // "7", "5" give 8. An empty list leaves maxId null.
                if (!it.hasNext()) {
                    maxId = null;
                } else {
                    Integer nextId = Integer.valueOf(Integer.parseInt(it.next().id) + 1);
                    while (it.hasNext()) {
                        Integer candidate = Integer.valueOf(Integer.parseInt(it.next().id) + 1);
                        if (nextId.compareTo(candidate) < 0) {
                            nextId = candidate;
                        }
                    }
                    maxId = nextId;
                }
                String id = String.valueOf(maxId);
                String firstName = access.getFirstName();
                String lastName = access.getLastName();
                String initials = access.getInitials();
                String phoneNumber = access.getPhoneNumber();
                // The new person starts with a tag built from null.
                TagDto tagDto = new TagDto(null);
                boolean isLegalOwner = access.isLegalOwner();
                boolean isSystemUser = access.isSystemUser();
                boolean isAppUser = access.isAppUser();
                boolean isAdminUser = access.isAdminUser();
                AccessDto accessDto = new AccessDto(isLegalOwner, isSystemUser, isAppUser, isAdminUser, access.isChild(), u_2.t);
                DemoPerson demoPerson = new DemoPerson(id, firstName, lastName, initials, tagDto, phoneNumber, accessDto, null);
                // Reassigns the shared static list, and the next call computes its id from this
                // reassigned value.
                DemoPersonsRed.persons = s_2.p0(DemoPersonsRed.persons, demoPerson);
                // The returned dto carries the same fields as the stored person, but null initials
                // or phone number become empty strings here, while the stored DemoPerson keeps
                // them as given.
                return new PersonExtendedDto(id, firstName, lastName, initials == null ? "" : initials, tagDto, phoneNumber == null ? "" : phoneNumber, accessDto);
            case 7:
                wiFiOverviewIntent = WiFiOverviewIntent.ClickRefreshCurrentWiFi.INSTANCE;
                ((WiFiOverviewViewModel) obj).handleIntent(wiFiOverviewIntent);
                return unit;
            case 8:
                TemperatureTcFragment temperatureTcFragment = (TemperatureTcFragment) obj;
                TemperatureTcViewModelFactory viewModelFactory = temperatureTcFragment.viewModelFactory;
                // viewModelFactory is late-initialized; if it is unset, Kotlin's
                // uninitialized-property exception is thrown under the name
                // temperatureTcViewModelFactory, and the throw null is never reached.
                if (viewModelFactory == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("temperatureTcViewModelFactory");
                    throw null;
                }
                Pc.c_2 navArgs = temperatureTcFragment.navArgs;
                TemperatureTcFragmentArgs args = (TemperatureTcFragmentArgs) navArgs.getValue();
                // Builds the view model's list from the temperatures array in the navigation
                // arguments together with the fragment's LabelComparator, while isPanelOnline
                // comes from the same arguments.
                List temperatures = s_2.x0(Ng.m_2.V(((TemperatureTcFragmentArgs) navArgs.getValue()).temperatures), new TemperatureTcFragment.LabelComparator<>());
                return new TemperatureTcViewModel(viewModelFactory, args.isPanelOnline, temperatures);
            case 9:
                AppUserFragment appUserFragment = (AppUserFragment) obj;
                // Updates permanent users on the view model from the fragment's navigation
                // provider before the navigation call on the fragment's controller.
                PeopleTcViewModel.updatePermanentUsers((PeopleTcViewModel) appUserFragment.navigationViewModelProvider.getValue(), null, null, 3);
                ValueUtils.findNavController(appUserFragment).h();
                return unit;
            case 10:
                kotlin.Pair pair = (kotlin.Pair) ((kotlin.Lazy) ((v2.z_2) obj).j).getValue();
                List fragArgs;
                // Falls back to a new empty ArrayList when the lazy value is null or its t field
                // is null, so this branch never returns null.
                return (pair == null || (fragArgs = (List) pair.t) == null) ? new ArrayList<>() : fragArgs;
            default:
                AnalyticsValueProvider.postToMainLooper((Context) obj);
                return unit;
        }
    }
}
