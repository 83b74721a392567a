package app.action;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import app.ui.listeners.StateChangeHandler;
import app.ui.listeners.UserListAdapter;
import app.compose2.FragmentActionsKt;
import app.contacts.ViewExtensionsKt;
import app.settings.temperature.ViewVisibilityKt;
import app.ui.binding.BaseListBinding;
import app.binding.AddContactBinding;
import ui.callbacks.ViewActionHandler;
import localization.StringProvider;
import people.binding.PhoneNumberInputBinding;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.selvozo.crow.home.settings.wifi.AddWiFiManuallyFragment;
import com.selvozo.crow.home.settings.wifi.AddWiFiManuallyFragment.CollectWhenStarted;
import com.selvozo.crow.home.settings.wifi.WifiActionResult;
import com.selvozo.crow.onboarding.questions.OnBoardingSecurityQuestionFragment;
import com.selvozo.crow.onboarding.questions.OnBoardingSecurityQuestionViewModel;
import com.selvozo.crow.onboarding.questions.OnboardingQuestionEvent;
import com.selvozo.domain.panel.model.AccessGroupModel;
import com.selvozo.domain.panel.model.AppUserModel;
import com.selvozo.models.error.ApiError;
import com.selvozo.tc.ui.home.DomonialActivity;
import com.selvozo.tc.ui.home.panel.ScheduledPanelFragment;
import com.selvozo.tc.ui.settings.users.AppUsersFragment;
import com.selvozo.ui.people.contacts.detail.ContactDetailViewModel;
import com.selvozo.ui.people.contacts.model.ContactDetailUiModel;
import com.selvozo.ui.people.dialog.countrycode.PhoneRegionResult;
import com.selvozo.ui.people.permanent.detail.PermanentUserDetailViewModel;
import com.selvozo.ui.people.permanent.detail.PermanentUserFragment;
import com.selvozo.ui.people.permanent.detail.model.SystemAccessUiModel;
import com.selvozo.ui.people.permanent.detail.userdetail.PermanentUserTcFragment;
import com.selvozo.ui.people.view.PhoneNumberInputView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Handles one of ten callbacks, chosen by the index. The index and target must match, because
 * every case casts the target. Exceptions, checked ones included, pass out unchanged.
 */
public final class ResultHandler implements kotlin.jvm.functions.Function1 {

    public final int EqualsAdapterSetupBuilder;

    public final Object setUseAdditiveIndentation;

    public ResultHandler(int index, Object target) {

        this.EqualsAdapterSetupBuilder = index;

        this.setUseAdditiveIndentation = target;

    }

    @Override

    public final Object invoke(Object value) {

        try {

            switch (this.EqualsAdapterSetupBuilder) {

                case 0:

                    androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsScope = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) value;

                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");

                    androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(semanticsScope, ((StringProvider) this.setUseAdditiveIndentation).getStringById(2132017961));

                    return Unit.INSTANCE;

                case 1:

                    // Redraws the app-user screen, splitting users into legal owners, admins and
                    // users.
                    List<AppUserModel> list = (List) value;

                    kotlin.jvm.internal.Intrinsics.checkNotNull(list);

                    AppUsersFragment appUsersFragment = (AppUsersFragment) this.setUseAdditiveIndentation;

                    BaseListBinding baseListBinding = appUsersFragment.getBinding();

                    Context context = appUsersFragment.w();

                    // Without a context nothing is redrawn, but Unit is still returned.
                    if (context != null) {

                        AppUserModel appUserModel = null;

                        // Finds the first user whose id equals the session's person id. The action
                        // button call is made only when that user is a legal owner or an
                        // administrator.
                        for (AppUserModel candidate : list) {

                            if (kotlin.jvm.internal.Intrinsics.areEqual(candidate.getAppUserId(), appUsersFragment.getUserSession().getPersonId())) {

                                appUserModel = candidate;

                                break;

                            }

                        }

                        if (appUserModel != null && (appUserModel.isLegalOwner() || appUserModel.isAdministrator())) {

                            baseListBinding.actionButton.m(null, true);

                        }

                        // A user whose access group is none of the three appears in no list.
                        ArrayList owners = new ArrayList();

                        for (Object item : list) {

                            if (((AppUserModel) item).getAccessGroup() == AccessGroupModel.LEGAL_OWNER) {

                                owners.add(item);

                            }

                        }

                        ArrayList admins = new ArrayList();

                        for (Object item : list) {

                            if (((AppUserModel) item).getAccessGroup() == AccessGroupModel.ADMIN) {

                                admins.add(item);

                            }

                        }

                        ArrayList users = new ArrayList();

                        for (Object item : list) {

                            if (((AppUserModel) item).getAccessGroup() == AccessGroupModel.USER) {

                                users.add(item);

                            }

                        }

                        LinearLayout ownerContainer = baseListBinding.ownerContainer;

                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ownerContainer, "ownerContainer");

                        ViewVisibilityKt.setVisible(ownerContainer, !owners.isEmpty());

                        LinearLayout adminContainer = baseListBinding.adminContainer;

                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(adminContainer, "adminContainer");

                        ViewVisibilityKt.setVisible(adminContainer, !admins.isEmpty());

                        LinearLayout userContainer = baseListBinding.userContainer;

                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(userContainer, "userContainer");

                        ViewVisibilityKt.setVisible(userContainer, !users.isEmpty());

                        LinearLayout ownerContainer2 = baseListBinding.ownerContainer;

                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ownerContainer2, "ownerContainer");

                        // Visibility was just set from emptiness, so this block runs only when
                        // owners exist. A heading shows only when another group is also non-empty.
                        // For example, owners with no admins or users get no owner heading.
                        if (app.settings.temperature.SectorUtilsKt.isVisible(ownerContainer2)) {

                            TextView ownerHeading = baseListBinding.ownerHeading;

                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ownerHeading, "ownerHeading");

                            ViewVisibilityKt.setVisible(ownerHeading, !users.isEmpty() || !admins.isEmpty());

                            UserListAdapter userListAdapter = new UserListAdapter((android.content.ContextWrapper) context, owners, appUsersFragment.getStringProvider());

                            ListView ownerListView = baseListBinding.ownerList;

                            ownerListView.setAdapter(userListAdapter);

                            // Runs after setAdapter so the height is worked out from the new rows.
                            ViewExtensionsKt.setListViewHeightBasedOnChildren(ownerListView);

                        }

                        if (app.settings.temperature.SectorUtilsKt.isVisible(adminContainer)) {

                            TextView adminHeading = baseListBinding.adminHeading;

                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(adminHeading, "adminHeading");

                            ViewVisibilityKt.setVisible(adminHeading, !users.isEmpty() || !owners.isEmpty());

                            UserListAdapter userListAdapter2 = new UserListAdapter((android.content.ContextWrapper) context, admins, appUsersFragment.getStringProvider());

                            ListView adminListView = baseListBinding.adminList;

                            adminListView.setAdapter(userListAdapter2);

                            ViewExtensionsKt.setListViewHeightBasedOnChildren(adminListView);

                        }

                        if (app.settings.temperature.SectorUtilsKt.isVisible(userContainer)) {

                            TextView userHeading = baseListBinding.userHeading;

                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(userHeading, "userHeading");

                            ViewVisibilityKt.setVisible(userHeading, (admins.isEmpty() && owners.isEmpty()) ? false : true);

                            UserListAdapter userListAdapter3 = new UserListAdapter((android.content.ContextWrapper) context, users, appUsersFragment.getStringProvider());

                            ListView userListView = baseListBinding.userList;

                            userListView.setAdapter(userListAdapter3);

                            ViewExtensionsKt.setListViewHeightBasedOnChildren(userListView);

                        }

                    }

                    return Unit.INSTANCE;

                case 2:

                    SystemAccessUiModel systemAccessUiModel = (SystemAccessUiModel) value;

                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(systemAccessUiModel, "it");

                    PermanentUserDetailViewModel detailViewModel = ((PermanentUserFragment) this.setUseAdditiveIndentation).getDetailViewModel();

                    // Only the system-access field is supplied, and the other fields are passed as
                    // null.
                    detailViewModel.updateUserFields(null, systemAccessUiModel, null, null);

                    return Unit.INSTANCE;

                case 3:

                    String password = (String) value;

                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(password, "password");

                    PermanentUserTcFragment permanentUserTcFragment = (PermanentUserTcFragment) this.setUseAdditiveIndentation;

                    FragmentActionsKt.runWithFragment(new ViewActionHandler(1, permanentUserTcFragment, password), permanentUserTcFragment);

                    return Unit.INSTANCE;

                case 4:

                    WifiActionResult wifiActionResult = (WifiActionResult) value;

                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wifiActionResult, "wifiConnectResult");

                    AddWiFiManuallyFragment addWiFiManuallyFragment = (AddWiFiManuallyFragment) this.setUseAdditiveIndentation;

                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(addWiFiManuallyFragment.getViewLifecycleOwner()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CollectWhenStarted(addWiFiManuallyFragment, wifiActionResult, null));

                    return Unit.INSTANCE;

                case 5:

                    ApiError apiError = (ApiError) value;

                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiError, "error");

                    DomonialActivity domonialActivity = (DomonialActivity) this.setUseAdditiveIndentation;

                    // A null target fails here, before the error is shown.
                    domonialActivity.getClass();

                    domonialActivity.showApiError(apiError);

                    return Unit.INSTANCE;

                case 6:

                    PhoneRegionResult phoneRegionResult = (PhoneRegionResult) value;

                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phoneRegionResult, "countryCodeResult");

                    // Only a Success result changes the phone input, and every other result is
                    // ignored.
                    if (phoneRegionResult instanceof PhoneRegionResult.Success) {

                        PhoneNumberInputView phoneNumberInput = ((AddContactBinding) this.setUseAdditiveIndentation).phoneNumberInput;

                        kotlin.jvm.functions.Function1 stateUpdate = new StateChangeHandler(7, phoneRegionResult);

                        PhoneNumberInputBinding phoneNumberInputBinding = phoneNumberInput.binding;

                        PhoneNumberInputView.ViewState viewState = phoneNumberInputBinding.state;

                        // The state is replaced, and I() is called, only when a state exists and
                        // the update changes it. stateUpdate runs twice, so it must give the same
                        // result for the same input.
                        if (viewState != null && !viewState.equals(stateUpdate.invoke(viewState))) {

                            phoneNumberInputBinding.setState((PhoneNumberInputView.ViewState) stateUpdate.invoke(viewState));

                            phoneNumberInputBinding.I();

                        }

                    }

                    return Unit.INSTANCE;

                case 7:

                    ApiError apiError2 = (ApiError) value;

                    kotlin.jvm.internal.Intrinsics.checkNotNull(apiError2);

                    android.app.Activity hostActivity = ((ScheduledPanelFragment) this.setUseAdditiveIndentation).getActivity();

                    // The error is shown only when the host activity is a DomonialActivity.
                    // Otherwise it is dropped.
                    DomonialActivity domonialActivity2 = hostActivity instanceof DomonialActivity ? (DomonialActivity) hostActivity : null;

                    if (domonialActivity2 != null) {

                        domonialActivity2.showApiError(apiError2);

                    }

                    return Unit.INSTANCE;

                case 8:

                    String smsCode = (String) value;

                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(smsCode, "smsCode");

                    OnBoardingSecurityQuestionViewModel viewModel = ((OnBoardingSecurityQuestionFragment) this.setUseAdditiveIndentation).getViewModel();

                    OnboardingQuestionEvent.Save saveSmsCode = new OnboardingQuestionEvent.Save(smsCode);

                    viewModel.getEventsFlow().invoke(saveSmsCode);

                    return Unit.INSTANCE;

                default:

                    // Splits a full number into a country code and the remainder.
                    String str = (String) value;

                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "fullNumber");

                    kotlin.Pair result;

                    try {

                        String countryCode = String.valueOf(PhoneNumberUtil.getInstance().parse(str, null).getCountryCode());

                        // The offset is the code length plus one for the leading '+'. For example,
                        // code "46" gives 3.
                        result = new kotlin.Pair<>(countryCode, kotlin.text.StringsKt.drop(str, countryCode.length() + 1));

                    } catch (NumberParseException e) {

                        timber.log.Timber.Forest.d("Number format is incorrect");

                        String defaultPrefix = ((ContactDetailUiModel) ((ContactDetailViewModel) this.setUseAdditiveIndentation).getContactDetailState().getValue()).getPhoneNumbers().getDefaultPrefix();

                        StringBuilder prefixDigits = new StringBuilder();

                        for (int index = 0; index < defaultPrefix.length(); index++) {

                            char character = defaultPrefix.charAt(index);

                            if (character != '+') {

                                prefixDigits.append(character);

                            }

                        }

                        result = new kotlin.Pair<>(prefixDigits.toString(), "");

                    }

                    return result;

            }

        } catch (Throwable thrown) {

            throw rethrow(thrown);

        }

    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {

        throw (T) thrown;

    }

}
