/*
 * Reacts to four kinds of callback input. Kind 0 sends the ADMINISTRATOR permission level to a
 * callback. Kind 1 pushes a chosen system access into a 24-hour user's view model. Kind 2 builds a
 * contact view model from a fragment's arguments. Any other kind shows an SMS-code error as a
 * Snackbar. Only kind 2 returns something other than Unit.INSTANCE: the object the factory
 * creates.
 */
package app.callbacks2;

import android.os.Bundle;
import android.view.View;

import app.media.ErrorStringMapper;
import app.ui.widget.SnackbarStyler;
import app.onboarding.OnboardingContactDetailViewModel;
import callbacks.Callback1;
import checks.NullChecks;
import kotlin.jvm.internal.PropertyReference;

import com.google.android.material.snackbar.Snackbar;
import com.selvozo.crow.onboarding.contacts.list.OnBoardingContactsFragment;
import com.selvozo.domain.people.model.ContactLefts;
import com.selvozo.models.error.SmsCodeError;
import com.selvozo.ui.people.permanent.detail.model.PermissionLevelUiModel;
import com.selvozo.ui.people.permanent.detail.model.UserPermissions;
import com.selvozo.ui.people.twentyfourhoursusers.detail.model.TwentyFourHoursSystemAccessUiModel;
import com.selvozo.ui.people.twentyfourhoursusers.detail.ui.TwentyFourHoursUserFragment;
import com.selvozo.ui.people.twentyfourhoursusers.detail.ui.TwentyFourHoursUserViewModel;

import app.contacts.steps.ContactStepsFragment;

import java.util.ArrayList;

import kotlin.Unit;

public final class ResultHandler implements Callback1 {
    public final int kind;
    public final Object target;

    public ResultHandler(final int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;
        final Object o2 = this.target;
        switch (kind) {
            case 0:  {
                ((Boolean)o).booleanValue();
                // The Boolean's value is ignored, so both true and false give ADMINISTRATOR to the
                // target callback.
                final PermissionLevelUiModel value = new PermissionLevelUiModel(UserPermissions.ADMINISTRATOR);
                ((Callback1)o2).invoke(value);
                return Unit.INSTANCE;
            }
            case 1:  {
                final TwentyFourHoursSystemAccessUiModel systemAccess = (TwentyFourHoursSystemAccessUiModel)o;
                NullChecks.checkParameterNotNull(systemAccess, "it");
                final TwentyFourHoursUserViewModel viewModel = TwentyFourHoursUserFragment.getViewModel((TwentyFourHoursUserFragment)o2);
                final TwentyFourHoursSystemAccessUiModel twentyFourHoursSystemAccessUiModel = systemAccess;
                // Under Kotlin's $default convention, mask 1 makes the first parameter take its
                // default value. Only the system access passed second is actually supplied.
                TwentyFourHoursUserViewModel.updateUserFields$default(viewModel, null, twentyFourHoursSystemAccessUiModel, 1);
                return Unit.INSTANCE;
            }
            case 2:  {
                final OnboardingContactDetailViewModel.ContactViewModelFactory contactViewModelFactory = (OnboardingContactDetailViewModel.ContactViewModelFactory)o;
                NullChecks.checkParameterNotNull(contactViewModelFactory, "factory");
                // Every argument falls back to a default when the fragment has no arguments
                final androidx.fragment.app.Fragment fragment = (ContactStepsFragment)o2;
                // The arguments bundle is read again for each key. Each key also falls back on its
                // own when the bundle exists but lacks that entry.
                final Bundle arguments = fragment.y_3;
                ContactLefts contactLefts;
                if (arguments == null || (contactLefts = (ContactLefts)arguments.getParcelable("CONTACT_LEFTS")) == null) {
                    contactLefts = new ContactLefts(0, 0, 0, 7, null);
                }
                final Bundle arguments2 = fragment.y_3;
                ArrayList parcelableArrayList;
                if (arguments2 == null || (parcelableArrayList = arguments2.getParcelableArrayList("ALL_CONTACTS")) == null) {
                    parcelableArrayList = new ArrayList<>();
                }
                final Bundle arguments3 = fragment.y_3;
                Integer value2 = null;
                if (arguments3 != null) {
                    final String s = arguments3.getString("INDEX_TO_EDIT");
                    if (s != null) {
                        // INDEX_TO_EDIT is stored as a string: "3" becomes 3, an absent entry
                        // leaves null, and text that isn't a number throws NumberFormatException.
                        value2 = Integer.parseInt(s);
                    }
                }
                final Bundle arguments4 = fragment.y_3;
                // A missing bundle makes both flags false, the same as a stored false.
                final boolean b = arguments4 != null ? arguments4.getBoolean("IS_LAST_RESIDENT") : false;
                final Bundle arguments5 = fragment.y_3;
                // The factory's result is returned directly, so this branch hands back a view
                // model instead of Unit.
                return contactViewModelFactory.create(contactLefts, parcelableArrayList, value2, b,
                        arguments5 != null ? arguments5.getBoolean("IS_EDITION_MODE") : false);
            }
            default:  {
                final SmsCodeError smsCodeError = (SmsCodeError)o;
                final PropertyReference<Object>[] delegatedProperties = OnBoardingContactsFragment.$$delegatedProperties;
                final View mainContentRoot = ((OnBoardingContactsFragment)o2).getBinding3().rootView;
                // A null error fails here, before its message id is looked up.
                NullChecks.checkValueNotNull(smsCodeError);
                final int smsCodeErrorMessageId = ErrorStringMapper.smsCodeErrorMessageId(smsCodeError);
                final int[] snackbarAttrs = Snackbar.A;
                // The message id is resolved to text through the root view's resources. A duration
                // of 0 is Snackbar.LENGTH_LONG.
                final Snackbar snackbar = Snackbar.make(mainContentRoot, mainContentRoot.getResources().getText(smsCodeErrorMessageId), 0);
                // The theme is applied to the snackbar before it is shown.
                SnackbarStyler.applyTheme(snackbar);
                snackbar.h();
                return Unit.INSTANCE;
            }
        }
    }
}
