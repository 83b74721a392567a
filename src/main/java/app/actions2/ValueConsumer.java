/*
 * Implements a one-argument Kotlin function that interprets its argument and the captured target
 * in a different way for each kind. Kind 5 maps a security validation error to a translated string
 * and returns it. Every other kind updates descriptor, dialog, view model or menu state and
 * returns Unit. Most branches reject a null argument through Kotlin's intrinsic checks before
 * touching the target.
 */
package app.actions2;

import Ci.u0_2;

import android.view.MenuItem;

import settings.location.ui.DirectionsEditState;
import app.input.FloatSink;
import app.settings.SettingsMenuProvider;
import app.account.validation.SecurityValidationError;
import app.snackbar.SnackbarExtensions;
import localization.StringProvider;
import com.selvozo.services.TranslationService;
import app.media.ErrorStringMapper;

import com.google.android.material.snackbar.Snackbar;
import com.selvozo.crow.dialog.terms.TermsDialog;
import com.selvozo.crow.dialog.terms.TermsResult;
import com.selvozo.crow.dialog.terms.TermsViewModel.ConsentResult;
import com.selvozo.crow.dialog.terms.TermsViewModel.ConsentResult.ErrorResult;
import com.selvozo.crow.home.settings.location.LocationAndDirectionsSettingsFragment;
import com.selvozo.crow.home.settings.location.SaveState;
import com.selvozo.ui.people.contacts.detail.ContactDetailFragment;
import com.selvozo.ui.people.contacts.model.ContactDetailUiModel;
import com.selvozo.ui.people.model.tc.StateTcUiModel;
import com.selvozo.ui.people.twentyfourhoursusers.detail.ui.FieldTc;
import com.selvozo.ui.people.twentyfourhoursusers.detail.ui.TwentyFourHoursUserFragment;
import com.selvozo.ui.people.twentyfourhoursusers.detail.ui.TwentyFourHoursUserViewModel;

import kotlin.Unit;

// Handles one value, in one of several ways chosen by kind, with the captured target.
public final class ValueConsumer implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    public ValueConsumer(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z = false;
        Object obj2 = this.target;
        switch (this.kind) {
            case 0:
                Ai.a_2 buildSerialDescriptor = (Ai.a_2) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(buildSerialDescriptor, "$this$buildSerialDescriptor");
                ((u0_2) obj2).getClass();
                buildSerialDescriptor.b = Ng.u_2.t;
                return Unit.INSTANCE;
            case 1:
                ((Float) obj).getClass();
                ((FloatSink) obj2).accept(0);
                return Unit.INSTANCE;
            case 2:
                ConsentResult consentResult = (ConsentResult) obj;
                kotlin.reflect.KProperty<Object>[] kPropertyArr = TermsDialog.delegatedProperties;
                // An ErrorResult shows the mapped API error message in a Snackbar; any other
                // ConsentResult takes the acceptance path.
                boolean z2 = consentResult instanceof ErrorResult;
                TermsDialog termsDialog = (TermsDialog) obj2;
                if (z2) {
                    TranslationService translationService = termsDialog.translationService;
                    if (translationService != null) {
                        String message = translationService.getStringById(ErrorStringMapper.apiErrorMessageId(((ErrorResult) consentResult).apiError));
                        Snackbar make = Snackbar.make(termsDialog.getBinding().root, message, 0);
                        SnackbarExtensions.applyTheme(make);
                        make.h();
                    } else {
                        // Throws when translationService has not been injected yet, so no Snackbar
                        // is shown.
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("translationService");
                        throw null;
                    }
                } else {
                    // On acceptance, Bg.a_2.f(termsDialog).h() runs first. Then TermsResult.Accept
                    // is packed under "terms-dialog-result" and passed with the key
                    // "terms-dialog-key".
                    Bg.a_2.f(termsDialog).h();
                    Mg.n_2[] pairs = new Mg.n_2[1];
                    TermsResult result = TermsResult.Accept;
                    pairs[0] = new Mg.n_2<>("terms-dialog-result", result);
                    C0.c_2.n(termsDialog, "terms-dialog-key", C1.b_2.a(pairs));
                }
                return Unit.INSTANCE;
            case 3:
                FieldTc it = (FieldTc) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                TwentyFourHoursUserViewModel viewModel = TwentyFourHoursUserFragment.getViewModel((TwentyFourHoursUserFragment) obj2);
                StateTcUiModel.EditUserState userState;
                // Only USER_NAME and SYSTEM_ACCESS map to an edit state. Any other FieldTc throws
                // Mg.l_2 before setUserState is called.
                switch (it) {
                    case USER_NAME:
                        userState = StateTcUiModel.EditUserState.UserName.INSTANCE;
                        break;
                    case SYSTEM_ACCESS:
                        userState = StateTcUiModel.EditUserState.SystemAccess.INSTANCE;
                        break;
                    default:
                        throw new Mg.l_2(0);
                }
                viewModel.setUserState(userState);
                return Unit.INSTANCE;
            case 4:
                DirectionsEditState state = (DirectionsEditState) obj;
                kotlin.reflect.KProperty<Object>[] kPropertyArr2 = LocationAndDirectionsSettingsFragment.delegatedProperties;
                kotlin.jvm.internal.Intrinsics.checkNotNull(state);
                // Enabled only when the state is not Saving, something has changed and validation
                // is null. For example, hasChanged true with a validation present leaves it
                // disabled.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(state.saveState, SaveState.Saving.INSTANCE) && state.hasChanged && state.validation == null) {
                    z = true;
                }
                SettingsMenuProvider settingsMenuProvider = (SettingsMenuProvider) obj2;
                // The flag is stored even while the menu item is null, so the provider keeps the
                // latest value.
                settingsMenuProvider.menuItemEnabled = z;
                MenuItem menuItem = settingsMenuProvider.settingsMenuItem;
                if (menuItem != null) {
                    menuItem.setEnabled(z);
                }
                return Unit.INSTANCE;
            case 5:
                SecurityValidationError validationError = (SecurityValidationError) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(validationError, "it");
                // Each known error picks a string resource id, and obj is reused to hold it. Both
                // invalid-character errors share one id, and an unlisted error throws Mg.l_2.
                if (validationError.equals(SecurityValidationError.AnswerIsBlank.INSTANCE)) {
                    obj = Integer.valueOf(2132018948);
                } else if (validationError instanceof SecurityValidationError.AnswerTooShort) {
                    obj = Integer.valueOf(2132018950);
                } else if (validationError instanceof SecurityValidationError.AnswerTooLong) {
                    obj = Integer.valueOf(2132018949);
                } else if ((validationError instanceof SecurityValidationError.InvalidAnswerCharacters) || (validationError instanceof SecurityValidationError.InvalidQuestionCharacters)) {
                    obj = Integer.valueOf(2132019163);
                } else if (validationError.equals(SecurityValidationError.QuestionIsBlank.INSTANCE)) {
                    obj = Integer.valueOf(2132018958);
                } else if (validationError instanceof SecurityValidationError.QuestionTooShort) {
                    obj = Integer.valueOf(2132018962);
                } else if (validationError instanceof SecurityValidationError.QuestionTooLong) {
                    obj = Integer.valueOf(2132018961);
                } else if (validationError.equals(SecurityValidationError.ValuesMatch.INSTANCE)) {
                    obj = Integer.valueOf(2132018969);
                } else {
                    throw new Mg.l_2(0);
                }
                // The chosen id is looked up through the captured StringProvider, and that string
                // is the return value.
                return ((StringProvider) obj2).getStringById(((Number) obj).intValue());
            default:
                ContactDetailUiModel it2 = (ContactDetailUiModel) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it2, "it");
                ((ContactDetailFragment) obj2).getViewModel().updateDetails(it2.getUserName(), it2.getPhoneNumbers(), it2.getContactGroup());
                return Unit.INSTANCE;
        }
    }
}
