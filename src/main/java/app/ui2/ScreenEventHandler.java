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
import app.callbacks2.DispatchLambda;
import app.people.appuser.NavigateToAppUserDetailAction;
import app.media.NavGraphRegistry;
import app.util.misc.ValueUtils;
import login.navigation.LoginNavigator;
import mapper.ContactMapper;

import kotlin.Unit;

/**
 * kind selects the branch and, with it, the required types of both target and value. A mismatched
 * pair fails with ClassCastException.
 */
public final class ScreenEventHandler implements kotlin.jvm.functions.Function1 {

    public final int kind;

    public final Object target;

    public ScreenEventHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                // The event is cast but not used, and the callback always receives 0.
                r0.c_2 event = (r0.c_2) value;
                A0.a_2 callback = (A0.a_2) this.target;
                callback.a(0);
                return Unit.INSTANCE;
            case 1:
                PermissionLevelUiModel permissionLevelUiModel = (PermissionLevelUiModel) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(permissionLevelUiModel, "it");
                PermanentUserFragment permanentUserFragment = (PermanentUserFragment) this.target;
                PermanentUserDetailViewModel detailViewModel = permanentUserFragment.getDetailViewModel();
                // Mask 11 is binary 1011, so parameters 0, 1 and 3 take their defaults and the
                // nulls in those slots are ignored. Only the third, the permission level, is
                // applied.
                PermanentUserDetailViewModel.updateUserFields$default(detailViewModel, null, null, permissionLevelUiModel, null, 11);
                return Unit.INSTANCE;
            case 2:
                String password = (String) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(password, "password");
                TwentyFourHoursUserFragment twentyFourHoursUserFragment = (TwentyFourHoursUserFragment) this.target;
                // The picker's consumer carries the original password along with the fragment.
                PasswordDialogKt.showPasswordPicker(new PairConsumer(1, twentyFourHoursUserFragment, password), twentyFourHoursUserFragment);
                return Unit.INSTANCE;
            case 3:
                AppUserDetailTcUiModel appUserDetailTcUiModel = (AppUserDetailTcUiModel) value;
                AppUserListFragment appUserListFragment = (AppUserListFragment) this.target;
                // The nav controller is looked up from the fragment each time an item is chosen.
                v2.w_2 navController = ValueUtils.findNavController(appUserListFragment);
                ah.k.c(appUserDetailTcUiModel);
                NavigateToAppUserDetailAction navigateToAppUserDetailAction = new NavigateToAppUserDetailAction(appUserDetailTcUiModel);
                NavGraphRegistry.navigate(navController, navigateToAppUserDetailAction);
                return Unit.INSTANCE;
            case 4:
                String text = (String) value;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "it");
                ContactDetailFragment contactDetailFragment = (ContactDetailFragment) this.target;
                ContactDetailViewModel viewModel = contactDetailFragment.getViewModel();
                // The contact list passed combines viewModel.contactPersons with contacts mapped
                // from the state flow's value, which is read at the moment of this call.
                viewModel.saveContacts(text, Ng.s_2.l0(Ng.m_2.V(viewModel.contactPersons), ContactMapper.toContactModels((ContactDetailUiModel) viewModel.contactDetailFlow.stateFlow.getValue())), new MultiLambda(12, viewModel), new DispatchLambda(9, viewModel));
                return Unit.INSTANCE;
            case 5:
                PanelModel panelModel = (PanelModel) value;
                int stable = CrowActivity.$stable;
                // Only TC panels act here. Every other vendor returns without doing anything.
                if (panelModel.getVendorUi() == PanelVendorModel.TC) {
                    CrowActivity crowActivity = (CrowActivity) this.target;
                    LoginNavigator loginNavigator = crowActivity.legacyFeature;
                    if (loginNavigator != null) {
                        // The login is dismissed before the activity finishes.
                        loginNavigator.dismissLogin(crowActivity);
                        crowActivity.finish();
                    } else {
                        // A null legacyFeature never returns normally, because the branch ends in
                        // throw null.
                        ah.k.i("legacyFeature");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            // value must be a Number and is ignored. target must be a Zg.a_2 and is run once.
            default:
                ((Number) value).intValue();
                ((kotlin.jvm.functions.Function0) this.target).invoke();
                return Unit.INSTANCE;
        }
    }
}
