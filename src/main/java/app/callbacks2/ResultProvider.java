/*
 * Four no-argument callbacks share one Function0. invoke switches on kind and casts target to
 * whatever the chosen branch needs, and every kind other than 0, 1 or 2 runs invoke3. Two branches
 * drive screens (cancelling user editing and opening the panel list) and return Unit. invoke1
 * appends to the static DemoPersons.persons list and returns a DTO for the new person, so it
 * shares that list with every other reader. invoke3 returns a Pair, or null when the link has
 * nothing to parse.
 */
package app.callbacks2;

import android.content.Intent;
import android.net.Uri;
import app.tracking.TrackingListener;
import com.selvozo.data.dto.people.AccessDto;
import com.selvozo.data.dto.people.AddPermanentUserDto;
import com.selvozo.data.dto.people.PersonExtendedDto;
import com.selvozo.data.dto.people.TagDto;
import com.selvozo.tc.ui.home.panel.ErrorPanelFragment;
import com.selvozo.tc.ui.panels.PanelListActivity;
import com.selvozo.trackingutils.PermanentUserState;
import com.selvozo.ui.people.permanent.detail.PermanentUserFragment;
import demo2.DemoPerson;
import demo2.DemoPersons;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import ui.people.viewmodel.PeopleViewModel;

/**
 * Zero-argument callbacks returning a result; {@code kind} selects which one runs.
 */
public final class ResultProvider implements kotlin.jvm.functions.Function0 {

    /**
     * Chosen at construction and used by invoke to pick the branch.
     */
    public final int kind;
    /**
     * Cast per branch, so it must match the type the chosen kind expects.
     */
    public final Object target;

    public ResultProvider(int num, Object behavorSource) {
        this.kind = num;
        this.target = behavorSource;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return invoke0();
            case 1: return invoke1();
            case 2: return invoke2();
            default: return invoke3();
        }
    }

    // PermanentUserFragment: cancel editing
    private Object invoke0() {
        PermanentUserFragment fragment = ((PermanentUserFragment) target);

        TrackingListener trackingUtil = fragment.trackingUtil;
        // trackingUtil must be set before this runs; if it is null, Kotlin's
        // uninitialized-property error is thrown and nothing else happens.
        if (trackingUtil == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("trackingUtil");
            throw null;
        }
        // Records the cancel before the refresh and navigation, so the event is logged even though
        // the screen is leaving.
        trackingUtil.onError(PermanentUserState.EditingState.Cancel.INSTANCE);

        // Refreshes permanent users on the shared people view model, passing two nulls and 3 as
        // the remaining arguments.
        PeopleViewModel.launchUpdatePermanentUsers(((PeopleViewModel) fragment.viewModelDelegate.getValue()), null, null, 3);

        // Pops this screen last, after tracking and the refresh have been started.
        androidx.navigation.fragment.FragmentKt.findNavController(fragment).navigateUp();

        return Unit.INSTANCE;
    }

    // Adds a demo person with the next free id
    private Object invoke1() {
        List<DemoPerson> persons = DemoPersons.persons;
        AddPermanentUserDto access = (AddPermanentUserDto) target;
        // Fails fast on a null target, before the list is read or changed.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(access, "access");

        // Parses each id as an int and keeps the largest value plus one; a non-numeric id throws
        // NumberFormatException. Example: ids 1, 4 and 2 give 2, 5 and 3, so the new id is 5.
        Iterator<DemoPerson> iterator = DemoPersons.persons.iterator();
        Integer maxValue;
        if (!iterator.hasNext()) {
            // With an empty list this stays null, and String.valueOf then yields the string null
            // as the id.
            maxValue = null;
        } else {
            maxValue = Integer.parseInt(iterator.next().id) + 1;
            while (iterator.hasNext()) {
                Integer value = Integer.parseInt(iterator.next().id) + 1;
                // Replaces the running maximum only when the new value is strictly greater, so
                // ties keep the first.
                if (((Comparable) maxValue).compareTo(value) < 0) {
                    maxValue = value;
                }
            }
        }

        String id = String.valueOf(maxValue);
        String firstName = access.getFirstName();
        String lastName = access.getLastName();
        String initials = access.getInitials();
        String phoneNumber = access.getPhoneNumber();
        TagDto tag = new TagDto(null);
        boolean legalOwner = access.isLegalOwner();
        boolean systemUser = access.isSystemUser();
        boolean appUser = access.isAppUser();
        boolean adminUser = access.isAdminUser();
        Ng.u_2 emptyList = Ng.u_2.t;
        boolean child = access.isChild();

        // The access flags copy the request's five booleans, with Ng.u_2.t as the final field.
        AccessDto accessDto = new AccessDto(legalOwner, systemUser, appUser, adminUser, child, emptyList);
        DemoPerson person = new DemoPerson(id, firstName, lastName, initials, tag, phoneNumber, accessDto, null);
        // Reassigns the static list to the result of Ng.s_2.p0 applied to the old list and the new
        // person.
        DemoPersons.persons = Ng.s_2.p0(DemoPersons.persons, person);

        // The returned DTO turns null initials and a null phone number into empty strings, while
        // the stored demo person keeps them as given.
        return new PersonExtendedDto(id, firstName, lastName, initials == null ? "" : initials,
                tag, phoneNumber == null ? "" : phoneNumber, accessDto);
    }

    // ErrorPanelFragment: open the panel list
    private Object invoke2() {
        // When u() returns null, neither the activity start nor the transition override runs.
        f2.o_2 activity = ((ErrorPanelFragment) target).u();
        if (activity != null) {
            int itemLimit = PanelListActivity.$stable;

            Intent intent = new Intent(activity, PanelListActivity.class);
            // Starts the list with request code 1, so its result comes back to this activity under
            // that code.
            activity.startActivityForResult(intent, 1);
        }
        if (activity != null)
            activity.overridePendingTransition(0, 0);

        return Unit.INSTANCE;
    }

    // Parameters and prefix parsed from the link's URI fragment, or null without one
    private Object invoke3() {
        // Stays null when the target has no URL or the URL has no fragment part.
        kotlin.Pair result = null;

        String paramsUrl = ((v2.z_2) target).a;
        if (paramsUrl != null) {
            Uri paramsUri = Uri.parse(paramsUrl);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(paramsUri, "parse(...)");

            // Example: a URL ending in #x=1 has the fragment x=1, while a URL with no # gives null
            // and skips the branch.
            if (paramsUri.getFragment() != null) {
                List params = new ArrayList();

                Uri paramsUri_3 = Uri.parse(paramsUrl);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(paramsUri_3, "parse(...)");
                String fragment = paramsUri_3.getFragment();

                StringBuilder fragmentPrefix = new StringBuilder();
                kotlin.jvm.internal.Intrinsics.checkNotNull(fragment);

                // v2.z_2.a fills the params list and the prefix builder from the fragment string;
                // both are read only after it returns.
                v2.z_2.a(fragment, params, fragmentPrefix);
                String prefix = fragmentPrefix.toString();

                // The pair holds the filled list first and the prefix string second.
                result = new kotlin.Pair(params, prefix);
            }
        }
        return result;
    }

}
