/*
 * Bundles single-argument callbacks for several screens into one Function1. The kind field chooses
 * the branch, target is the captured object, and value is whatever the caller passes to invoke.
 * Each branch casts both of them to the types it expects, so kind, target and argument type must
 * be paired consistently. Branches forward to a view model, navigate, show a Snackbar or ask for a
 * panel-state check. Kind 2 alone returns a value, the object built by the factory, and every
 * other branch returns Unit.
 */
package app.callbacks2;

import android.os.Bundle;
import android.view.View;
import androidx.core.os.BundleKt;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.FragmentKt;
import app.lambdas.SoundsToggleCallback;
import app.localstore.RealTranslationService;
import app.media.ErrorStringMapper;
import app.people.userdetail.ConstantSupplier;
import app.ui.widget.SnackbarStyler;
import com.google.android.material.snackbar.Snackbar;
import com.selvozo.crow.R;
import com.selvozo.crow.home.products.locks.LocksFragment;
import com.selvozo.crow.home.settings.sounds.SoundsAction;
import com.selvozo.crow.home.settings.sounds.SoundsSettingsFragment;
import com.selvozo.crow.home.settings.sounds.SoundsSettingsViewModel;
import com.selvozo.crow.onboarding.contacts.add.AddContactAction;
import com.selvozo.crow.onboarding.contacts.add.OnBoardingAddContactViewModel;
import com.selvozo.crow.onboarding.questions.AnswerError;
import com.selvozo.crow.onboarding.questions.AnswerResult;
import com.selvozo.crow.onboarding.questions.OnBoardingSecurityQuestionFragment;
import com.selvozo.crow.planned.presentation.ui.fragment.PlannedInstallationFragment;
import com.selvozo.domain.panel.model.PanelArmStatusModel;
import com.selvozo.models.error.ApiError;
import com.selvozo.models.people.ContactPersonDto;
import com.selvozo.ui.people.permanent.detail.Field;
import com.selvozo.ui.people.permanent.detail.PermanentUserDetailViewModel;
import com.selvozo.ui.people.permanent.detail.PermanentUserFragment;
import com.selvozo.ui.people.permanent.detail.model.StateUiModel;
import com.selvozo.ui.people.permanent.keytags.KeyTagsPairingDialogFragment;
import ui.keytags.pairing.KeyTagsPairingViewModel;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import localization.StringProvider;
import navigation.KeyTagsPairingDialogFragmentArgs;
import app.panelstate.CheckPanelStateDialogKt;

public final class CallbackAction implements kotlin.jvm.functions.Function1 {
    /**
     * Values 0 to 7 have their own branch, and any other value goes to the ApiError branch.
     */
    public final int kind;
    public final Object target;

    public CallbackAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Runs the callback selected by kind with the given value.
    @Override
    public final Object invoke(Object value) {
        Object target = this.target;
        // Declared once and reused by the Snackbar-showing paths of kind 6 and of the default
        // branch.
        Snackbar snack;
        switch (this.kind) {
            case 0:
                final Field field = (Field)value;
                final PermanentUserDetailViewModel detailViewModel = ((PermanentUserFragment)target).getDetailViewModel();
                StateUiModel.EditUserState editState;
                // Maps each editable Field to its matching edit state. A null field throws
                // NullPointerException at this switch, and an unmapped constant throws
                // NoWhenBranchMatchedException, so editState is never left unset.
                switch (field) {
                    case USER_NAME:
                        editState = StateUiModel.EditUserState.UserName.INSTANCE;
                        break;
                    case APP_ACCESS:
                        editState = StateUiModel.EditUserState.AppAccess.INSTANCE;
                        break;
                    case PERMISSION_LEVEL:
                        editState = StateUiModel.EditUserState.PermissionLevel.INSTANCE;
                        break;
                    case SYSTEM_ACCESS:
                        editState = StateUiModel.EditUserState.SystemAccess.INSTANCE;
                        break;
                    default:
                        throw new kotlin.NoWhenBranchMatchedException();
                }

                detailViewModel.updateState(editState);
                return Unit.INSTANCE;
            case 1:
                ((LocksFragment)target).getLocksViewModel().refresh();
                return Unit.INSTANCE;
            case 2:
                final KeyTagsPairingViewModel.Factory factory = (KeyTagsPairingViewModel.Factory)value;
                final KeyTagsPairingDialogFragment pairingFragment = (KeyTagsPairingDialogFragment)target;
                // ClickAction kind 2 registers this branch as the Hilt creation callback, so the
                // object returned here is the view model built from the person id and SMS code.
                // Both values are read from the fragment's lazily held navigation args.
                return factory.create(((KeyTagsPairingDialogFragmentArgs)pairingFragment.getArgsLazy().getValue()).getPersonId(), ((KeyTagsPairingDialogFragmentArgs)pairingFragment.getArgsLazy().getValue()).getSmsCode());
            case 3:
                final SoundsAction action = (SoundsAction)value;
                final SoundsSettingsFragment soundsFragment = (SoundsSettingsFragment)target;
                // A toggle is captured with the fragment in a SoundsToggleCallback of kind 2 and
                // handed to the dialog rather than sent to the view model here. Every other
                // SoundsAction skips the dialog and goes to onAction directly.
                if (action instanceof SoundsAction.ToggleSoundAction) {
                    // Sound changes need a disarmed panel, so ask the user first.
                    CheckPanelStateDialogKt.showCheckPanelStateDialog(
                            soundsFragment,
                            soundsFragment.getTranslationService().getStringById(2132017760),
                            soundsFragment.getTranslationService().getStringById(2132017257),
                            PanelArmStatusModel.Disarmed,
                            new SoundsToggleCallback(2, soundsFragment, action),
                            new ConstantSupplier(5)
                    );
                } else {
                    ((SoundsSettingsViewModel)soundsFragment.getViewModel().getValue()).onAction(action);
                }

                return Unit.INSTANCE;
            case 4:
                final String text = (String)value;
                final OnBoardingAddContactViewModel contactViewModel = (OnBoardingAddContactViewModel)target;
                // Leading and trailing whitespace is trimmed before dispatch, so "  abc " is
                // reported as "abc".
                contactViewModel.getActionHandler().invoke(new AddContactAction.NameEntered(StringsKt.trim((CharSequence)text).toString()));
                return Unit.INSTANCE;
            case 5:
                final Integer position = (Integer)value;
                // Calling getClass forces a NullPointerException on a null position before it is
                // forwarded with the NEIGHBOUR contact type.
                position.getClass();
                ((Function2)target).invoke(ContactPersonDto.Type.NEIGHBOUR, position);
                return Unit.INSTANCE;
            case 6:
                final AnswerResult result = (AnswerResult)value;
                // A null result fails here instead of reaching the when branches below.
                Intrinsics.checkNotNull(result);
                final OnBoardingSecurityQuestionFragment questionFragment = (OnBoardingSecurityQuestionFragment)target;
                // On success, navigates to the summary destination with an empty Bundle and null
                // nav options.
                if (Intrinsics.areEqual(result, AnswerResult.Success.INSTANCE)) {
                    NavController navController = FragmentKt.findNavController(questionFragment);
                    Bundle args = BundleKt.bundleOf(new Pair[0]);
                    navController.navigate(R.id.action_onBoardingSecurityQuestionFragment_to_onBoardingSummaryFragment, args, (NavOptions)null);
                } else if (!(result instanceof AnswerResult.Failed)) {
                    // A result that is neither Success nor Failed throws.
                    throw new kotlin.NoWhenBranchMatchedException();
                } else {
                    AnswerError answerError = ((AnswerResult.Failed)result).getError();
                    // SaveFailed shows the message mapped from its SMS code error, InvalidData
                    // shows a fixed string, and any other AnswerError throws.
                    if (answerError instanceof AnswerError.SaveFailed) {
                        View anchor = questionFragment.getBinding().anchor;
                        StringProvider translation = questionFragment.translation();
                        int messageId = ErrorStringMapper.smsCodeErrorMessageId(((AnswerError.SaveFailed)answerError).getSmsCodeError());
                        // The StringProvider is cast to RealTranslationService, so any other
                        // implementation fails here. A duration of -1 is Snackbar.LENGTH_SHORT.
                        snack = Snackbar.make(anchor, ((RealTranslationService)translation).getStringById(messageId), -1);
                        // The theme is applied before show, so the Snackbar appears already
                        // styled.
                        SnackbarStyler.applyTheme(snack);
                        snack.show();
                    } else if (!Intrinsics.areEqual(answerError, AnswerError.InvalidData.INSTANCE)) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    } else {
                        snack = Snackbar.make(questionFragment.getBinding().anchor, ((RealTranslationService)questionFragment.translation()).getStringById(2132018604), -1);
                        SnackbarStyler.applyTheme(snack);
                        snack.show();
                    }
                }

                return Unit.INSTANCE;
            case 7:
                ((Function0)target).invoke();
                return Unit.INSTANCE;
            default:
                final ApiError apiError = (ApiError)value;
                // A null ApiError shows nothing and still returns Unit.
                if (apiError != null) {
                    int messageId = ErrorStringMapper.apiErrorMessageId(apiError);
                    View anchorView = ((PlannedInstallationFragment)target).getBinding().anchor;
                    // The text comes from the anchor view's Resources, not from a translation
                    // service as in kind 6. A duration of 0 is Snackbar.LENGTH_LONG.
                    snack = Snackbar.make(anchorView, anchorView.getResources().getText(messageId), 0);
                    SnackbarStyler.applyTheme(snack);
                    snack.show();
                }

                return Unit.INSTANCE;
        }
    }
}
