/*
 * Routes a single-argument callback by kind. The handlers set a semantics content description,
 * update a permanent user's system access, show API errors on the host activity, apply a chosen
 * phone region to a phone input binding, send an SMS code save event, or split a full phone number
 * into a country code and a remainder. Every branch returns Unit except the default, which returns
 * a kotlin.Pair of two strings.
 */
package app.action;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import app.ui.listeners.StateChangeHandler;
import app.ui.listeners.UserListAdapter;
import app.contacts.ViewExtensionsKt;
import app.settings.temperature.ViewVisibilityKt;
import app.ui.binding.BaseListBinding;
import app.binding.AddContactBinding;
import localization.StringProvider;
import people.binding.PhoneNumberInputBinding;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.selvozo.crow.home.settings.wifi.WifiActionResult;
import com.selvozo.crow.onboarding.questions.OnBoardingSecurityQuestionFragment;
import com.selvozo.crow.onboarding.questions.OnBoardingSecurityQuestionViewModel;
import com.selvozo.crow.onboarding.questions.OnboardingQuestionEvent;
import com.selvozo.domain.panel.model.AccessGroupModel;
import com.selvozo.domain.panel.model.AppUserModel;
import com.selvozo.models.error.ApiError;
import com.selvozo.tc.ui.home.DomonialActivity;
import com.selvozo.tc.ui.home.panel.ScheduledPanelFragment;
import com.selvozo.ui.people.contacts.detail.ContactDetailViewModel;
import com.selvozo.ui.people.dialog.countrycode.PhoneRegionResult;
import com.selvozo.ui.people.permanent.detail.PermanentUserDetailViewModel;
import com.selvozo.ui.people.permanent.detail.PermanentUserFragment;
import com.selvozo.ui.people.permanent.detail.model.SystemAccessUiModel;
import com.selvozo.ui.people.view.PhoneNumberInputView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import com.selvozo.R;

/**
 * Handles one of seven callbacks, chosen by the index. The index and target must match, because
 * every case casts the target. Exceptions, checked ones included, pass out unchanged.
 */
public final class ResultHandler implements kotlin.jvm.functions.Function1 {

    /**
     * Selects the branch. Values without their own case, such as 1, 3 or 4, reach the phone-number
     * split in the default branch.
     */
    public final int kind;

    public final Object target;

    public ResultHandler(int index, Object target) {

        this.kind = index;

        this.target = target;

    }

    @Override

    public final Object invoke(Object value) {

        try {

            switch (this.kind) {

                case 0:

                    androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsScope = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) value;

                    // checkNotNullParameter throws if the receiver is null and names the Kotlin
                    // parameter in the message.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");

                    // The description text is looked up by resource id through the target's
                    // StringProvider each time invoke runs.
                    androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(semanticsScope, ((StringProvider) this.target).getStringById(R.string.result_handler_0329));

                    return Unit.INSTANCE;

                case 2:

                    SystemAccessUiModel systemAccessUiModel = (SystemAccessUiModel) value;

                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(systemAccessUiModel, "it");

                    PermanentUserDetailViewModel detailViewModel = ((PermanentUserFragment) this.target).getDetailViewModel();

                    // Only the system access argument is passed; the other three arguments are
                    // null.
                    detailViewModel.updateUserFields(null, systemAccessUiModel, null, null);

                    return Unit.INSTANCE;

                case 5:

                    ApiError apiError = (ApiError) value;

                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiError, "error");

                    DomonialActivity domonialActivity = (DomonialActivity) this.target;

                    // getClass() does not affect the result. It makes a null target fail here,
                    // before showApiError is called.
                    domonialActivity.getClass();

                    domonialActivity.showApiError(apiError);

                    return Unit.INSTANCE;

                case 6:

                    PhoneRegionResult phoneRegionResult = (PhoneRegionResult) value;

                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phoneRegionResult, "countryCodeResult");

                    // Results other than Success are ignored, and the case still returns Unit.
                    if (phoneRegionResult instanceof PhoneRegionResult.Success) {

                        PhoneNumberInputView phoneNumberInput = ((AddContactBinding) this.target).phoneNumberInput;

                        // StateChangeHandler with kind 7 carries the region result into the state
                        // update function.
                        kotlin.jvm.functions.Function1 stateUpdate = new StateChangeHandler(7, phoneRegionResult);

                        PhoneNumberInputBinding phoneNumberInputBinding = phoneNumberInput.getBinding();

                        PhoneNumberInputView.ViewState viewState = phoneNumberInputBinding.state;

                        // The state is replaced, and the bindings executed, only when a state exists and
                        // the update changes it. stateUpdate runs twice, so it must give the same
                        // result for the same input.
                        if (viewState != null && !viewState.equals(stateUpdate.invoke(viewState))) {

                            phoneNumberInputBinding.setState((PhoneNumberInputView.ViewState) stateUpdate.invoke(viewState));

                            phoneNumberInputBinding.executePendingBindings();

                        }

                    }

                    return Unit.INSTANCE;

                case 7:

                    ApiError apiError2 = (ApiError) value;

                    // checkNotNull is used here rather than the parameter check, so a null error
                    // still fails before the activity lookup.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(apiError2);

                    android.app.Activity hostActivity = ((ScheduledPanelFragment) this.target).getActivity();

                    // If the fragment has no activity, or the host is not a DomonialActivity, the
                    // error is dropped with no message.
                    DomonialActivity domonialActivity2 = hostActivity instanceof DomonialActivity ? (DomonialActivity) hostActivity : null;

                    if (domonialActivity2 != null) {

                        domonialActivity2.showApiError(apiError2);

                    }

                    return Unit.INSTANCE;

                case 8:

                    String smsCode = (String) value;

                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(smsCode, "smsCode");

                    OnBoardingSecurityQuestionViewModel viewModel = ((OnBoardingSecurityQuestionFragment) this.target).getViewModel();

                    // The code is wrapped in a Save event and handed to the events flow's invoke.
                    OnboardingQuestionEvent.Save saveSmsCode = new OnboardingQuestionEvent.Save(smsCode);

                    viewModel.getEventsFlow().invoke(saveSmsCode);

                    return Unit.INSTANCE;

                default:

                    String fullNumber = (String) value;

                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fullNumber, "fullNumber");

                    kotlin.Pair result;

                    try {

                        // Parsing with a null default region only succeeds when the number starts
                        // with a plus sign; anything else goes to the catch. For example,
                        // "+4712345678" gives the country code "47", and drop removes 3 characters
                        // (the plus and two digits), leaving "12345678".
                        String countryCode = String.valueOf(PhoneNumberUtil.getInstance().parse(fullNumber, null).getCountryCode());

                        result = new kotlin.Pair<>(countryCode, kotlin.text.StringsKt.drop(fullNumber, countryCode.length() + 1));

                    } catch (NumberParseException e) {

                        timber.log.Timber.Forest.d("Number format is incorrect");

                        // Falls back to the screen's default prefix with every plus sign removed,
                        // so "+47" becomes "47", paired with an empty number part.
                        String defaultPrefix = ((ContactDetailViewModel) this.target).getContactDetailState().getValue().getPhoneNumbers().getDefaultPrefix();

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

            // rethrow returns RuntimeException only so this line can be written as a throw. The
            // call itself always throws the caught throwable.
            throw rethrow(thrown);

        }

    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {

        // The cast to T is erased at runtime, so the original throwable, checked or not, is thrown
        // as it is without being declared.
        throw (T) thrown;

    }

}
