/*
 * One Function1 class serves several screens. kind picks the branch, target holds the fragment,
 * activity or callback that branch works on, and value is cast to the type that branch expects.
 * The branches update a view model, open a password picker, navigate to an app user detail, save a
 * contact, or close login for one panel vendor; any other kind runs target as a Function0.
 */
package app.ui2;

import com.selvozo.crow.CrowActivity;
import com.selvozo.domain.panel.model.PanelModel;
import com.selvozo.domain.panel.model.PanelVendorModel;
import com.selvozo.ui.people.appuser.list.AppUserListFragment;
import com.selvozo.ui.people.appuser.model.AppUserDetailTcUiModel;
import com.selvozo.ui.people.contacts.detail.ContactDetailFragment;
import com.selvozo.ui.people.contacts.detail.ContactDetailViewModel;
import com.selvozo.ui.people.contacts.model.ContactDetailUiModel;
import com.selvozo.ui.people.permanent.detail.PermanentUserDetailViewModel;
import com.selvozo.ui.people.permanent.detail.PermanentUserFragment;
import com.selvozo.ui.people.permanent.detail.model.PermissionLevelUiModel;
import com.selvozo.ui.people.twentyfourhoursusers.detail.ui.TwentyFourHoursUserFragment;
import app.compose2.PasswordDialogKt;
import app.actions2.PairConsumer;
import app.people.appuser.NavigateToAppUserDetail;
import app.util.misc.ValueUtils;
import login.navigation.LoginNavigator;

import kotlin.Unit;

public final class ScreenEventHandler implements kotlin.jvm.functions.Function1 {

    /**
     * Selects the branch in invoke. Values 1 to 5 have their own cases, and every other value
     * falls to the default.
     */
    public final int kind;

    /**
     * Its required type depends on kind; a mismatch fails with a ClassCastException at the cast in
     * that branch.
     */
    public final Object target;

    public ScreenEventHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 1:
                // value must be a non-null PermissionLevelUiModel, otherwise checkNotNullParameter
                // throws.
                PermissionLevelUiModel permissionLevelUiModel = (PermissionLevelUiModel) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permissionLevelUiModel, "it");
                PermanentUserFragment permanentUserFragment = (PermanentUserFragment) this.target;
                PermanentUserDetailViewModel detailViewModel = permanentUserFragment.getDetailViewModel();
                // A null argument keeps that field, so only the third, the permission level, is
                // applied.
                detailViewModel.updateUserFields(null, null, permissionLevelUiModel, null);
                return Unit.INSTANCE;
            case 2:
                String password = (String) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(password, "password");
                TwentyFourHoursUserFragment twentyFourHoursUserFragment = (TwentyFourHoursUserFragment) this.target;
                // The password is not applied here. It is captured in a PairConsumer together with
                // the fragment, and that consumer is handed to the picker.
                PasswordDialogKt.showPasswordPicker(twentyFourHoursUserFragment, new PairConsumer(1, twentyFourHoursUserFragment, password));
                return Unit.INSTANCE;
            case 3:
                AppUserDetailTcUiModel appUserDetailTcUiModel = (AppUserDetailTcUiModel) value;
                AppUserListFragment appUserListFragment = (AppUserListFragment) this.target;
                // The nav controller is looked up before the null check on the model. The check
                // throws when value is null, so no navigation happens in that case.
                androidx.navigation.NavController navController = ValueUtils.findNavController(appUserListFragment);
                kotlin.jvm.internal.Intrinsics.checkNotNull(appUserDetailTcUiModel);
                NavigateToAppUserDetail navigateToAppUserDetailAction = new NavigateToAppUserDetail(appUserDetailTcUiModel);
                navController.navigate(navigateToAppUserDetailAction);
                return Unit.INSTANCE;
            case 4:
                String text = (String) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
                ContactDetailFragment contactDetailFragment = (ContactDetailFragment) this.target;
                ContactDetailViewModel viewModel = contactDetailFragment.getViewModel();
                // Saves viewModel.contactPersons with the form's contact, read from the state at
                // the moment of this call.
                viewModel.saveContact(text);
                return Unit.INSTANCE;
            case 5:
                PanelModel panelModel = (PanelModel) value;
                // Only TC panels act; any other vendor returns Unit without touching the activity.
                // For TC, login is dismissed before the activity finishes.
                if (panelModel.getVendorUi() == PanelVendorModel.TC) {
                    CrowActivity crowActivity = (CrowActivity) this.target;
                    LoginNavigator loginNavigator = crowActivity.legacyFeature;
                    if (loginNavigator != null) {
                        loginNavigator.dismissLogin(crowActivity);
                        crowActivity.finish();
                    } else {
                        // A null legacyFeature is treated as an unset lateinit property: this call
                        // throws UninitializedPropertyAccessException, so the throw null after it
                        // is not reached.
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("legacyFeature");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            // value must be a Number and is ignored. target must be a Function0 and is run once.
            default:
                ((Number) value).intValue();
                ((kotlin.jvm.functions.Function0) this.target).invoke();
                return Unit.INSTANCE;
        }
    }
}
