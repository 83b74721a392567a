/*
 * Handles a click in one of two ways chosen by kind, casting target and argument to the types that
 * case expects. With kind 0 it checks a password field and, when the text is not blank, sends the
 * trimmed password back as a fragment result and dismisses the dialog. Any other kind starts an
 * activity from target with the Intent held in argument. If kind does not match the objects passed
 * in, the click fails with a ClassCastException.
 */
package app.consent2;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.core.os.BundleKt;

import app.contacts.ViewExtensionsKt;
import app.localstore.RealTranslationService;
import app.ui.binding.BaseButtonInputBinding;
import app.view.ViewFinder;
import app.wifi.settings.AppUtils;

import com.selvozo.tc.ui.scheduled.ScheduledChangeDate;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import text.delimiters.StringUtils;

public final class ActionClickListener implements View.OnClickListener {
    // Selects which screen's action this listener performs.
    public final int kind;
    /**
     * Cast on click to a BaseButtonInputBinding when kind is 0, otherwise to a
     * ScheduledChangeDate.
     */
    public final Object target;
    /**
     * Cast on click to the PasswordDialogFragment when kind is 0, otherwise to the Intent to
     * start.
     */
    public final Object argument;

    public ActionClickListener(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    PasswordDialogFragment.Companion companion = PasswordDialogFragment.Companion;
                    EditText input = ((BaseButtonInputBinding) target).passwordInput;
                    Intrinsics.checkNotNullExpressionValue(input, "passwordInput");
                    PasswordDialogFragment fragment = (PasswordDialogFragment) argument;
                    RealTranslationService translationService = fragment.translationService;
                    // The fragment's translation service must be set before the click. If it is
                    // unset, the Kotlin intrinsic throws UninitializedPropertyAccessException, so
                    // the throw after it is never reached.
                    if (translationService == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("translationService");
                        throw null;
                    }
                    String value = input.getText().toString();
                    Intrinsics.checkNotNullParameter(value, "<this>");
                    // The blank check runs on the raw text, while the result below uses the
                    // trimmed text. The error is shown only when StringUtils.isBlank reports the
                    // field blank.
                    if (StringUtils.isBlank(value)) {
                        AppUtils.setErrorFromService(input, 2132018633, translationService);
                    } else {
                        AppUtils.clearError(input);
                        AppUtils.clearError(input);
                        Intrinsics.checkNotNullExpressionValue(input, "passwordInput");
                        Pair[] pairs = new Pair[1];
                        String password = ViewExtensionsKt.getTrimmedText(input);
                        // ResultCallback.onFragmentResult reads this "password" key and reports a
                        // missing value as a cancel.
                        pairs[0] = new Pair<>("password", password);
                        // The bundle goes out under the request key "password-dialog-result", so
                        // only a listener registered for that key gets it. The dialog is dismissed
                        // only after the result is set.
                        ViewFinder.setFragmentResult(fragment, "password-dialog-result", BundleKt.bundleOf(pairs));
                        fragment.dismissDialog(false, false);
                    }
                    return;
                }
            // Every kind other than 0 lands here, for example 1 or 5.
            default:
                {
                    int initialValue = ScheduledChangeDate.INITIAL_VALUE;
                    ((ScheduledChangeDate) target).startActivity((Intent) argument);
                    return;
                }
        }
    }
}
