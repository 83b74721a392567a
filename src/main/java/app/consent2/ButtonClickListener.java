/*
 * Runs one of three click actions on the owning activity, chosen by kind. Kind 0 accepts the
 * terms: it needs the terms box checked, then swaps the controls for a loader and launches
 * TermsAcceptJob in the activity's scope. Kind 1 checks the first sign-up step, a customer number
 * and a phone number. Only when both pass does it hide the next button, show a loader and launch
 * Step1SignUpLambda with the trimmed values. Any other kind finishes the activity. Each case casts
 * owner to the activity type it needs, so kind must match the activity passed in.
 */
package app.consent2;

import android.telephony.PhoneNumberUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import app.contacts.ViewExtensionsKt;
import app.registration.Step1SignUpLambda;
import app.settings.temperature.SectorUtils;
import app.ui.binding.SignupStep1BindingBase;
import app.ui.binding.TermsBinding;
import app.wifi.settings.AppUtils;

import com.google.android.material.textfield.TextInputEditText;
import com.selvozo.commons.views.Loader;
import com.selvozo.tc.ui.TermsActivity;
import com.selvozo.tc.ui.registration.Step1Activity;
import com.selvozo.tc.ui.scheduled.ScheduledChangeDateCall;
import com.selvozo.ui.widget.CustomArcButton;

import kotlin.jvm.internal.Intrinsics;

import localization.StringProvider;

import app.scope.ContextScopeProvider;

public final class ButtonClickListener implements View.OnClickListener {
    // Selects which screen's action this listener performs.
    public final int kind;
    /**
     * Cast on click to TermsActivity, Step1Activity or ScheduledChangeDateCall, depending on kind.
     */
    public final BaseActivity owner;

    public ButtonClickListener(BaseActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity owner = this.owner;
        switch (this.kind) {
            case 0:
                {
                    int defaultFlags = TermsActivity.DEFAULT_FLAGS;
                    TermsActivity activity = (TermsActivity) owner;
                    TermsBinding binding = activity.getBinding();
                    // When the box is unchecked, a short toast is shown (0 is Toast.LENGTH_SHORT)
                    // and nothing else changes, so the user can tap again.
                    if (!binding.termsCheck.isChecked()) {
                        Toast.makeText(activity, 2132018796, 0).show();
                    } else {
                        CheckBox box = binding.termsCheck;
                        Intrinsics.checkNotNullExpressionValue(box, "termsCheck");
                        SectorUtils.setInvisible(box);
                        CustomArcButton button = binding.acceptButton;
                        Intrinsics.checkNotNullExpressionValue(button, "acceptButton");
                        SectorUtils.setGone(button);
                        Loader loader = binding.termsLoader;
                        Intrinsics.checkNotNullExpressionValue(loader, "termsLoader");
                        SectorUtils.setVisible(loader);
                        // The job is launched only after the checkbox and accept button are hidden
                        // and the loader is shown. The click handler itself returns at once.
                        ContextScopeProvider.getScope(activity).launch(new TermsAcceptJob(activity, null));
                    }
                    return;
                }
            case 1:
                {
                    Step1Activity activity = (Step1Activity) owner;
                    SignupStep1BindingBase binding = activity.binding;
                    // binding is read from the activity at each use. If it was never set, the
                    // Kotlin intrinsic throws UninitializedPropertyAccessException.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextInputEditText text = binding.customerNumber;
                    Intrinsics.checkNotNullExpressionValue(text, "customerNumber");
                    StringProvider strings = activity.getTranslationService();
                    // The trimmed customer number must be exactly 8 characters. "1234567" or
                    // "123456789" gets the error, and then the phone field is not checked at all,
                    // so any earlier phone error stays as it was.
                    if (ViewExtensionsKt.getTrimmedText(text).length() != 8) {
                        AppUtils.setErrorFromService(text, 2132017696, strings);
                    } else {
                        AppUtils.clearError(text);
                        SignupStep1BindingBase binding2 = activity.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextInputEditText text1 = binding2.phoneInput;
                        Intrinsics.checkNotNullExpressionValue(text1, "phoneInput");
                        StringProvider strings1 = activity.getTranslationService();
                        // An empty phone and one that fails the global-number check show the same
                        // error.
                        if (ViewExtensionsKt.getTrimmedText(text1).length() == 0) {
                            AppUtils.setErrorFromService(text1, 2132018771, strings1);
                        } else if (!PhoneNumberUtils.isGlobalPhoneNumber(PhoneNumberUtils.stripSeparators(ViewExtensionsKt.getTrimmedText(text1)))) {
                            AppUtils.setErrorFromService(text1, 2132018771, strings1);
                        } else {
                            AppUtils.clearError(text1);
                            SignupStep1BindingBase binding3 = activity.binding;
                            if (binding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            TextInputEditText text2 = binding3.customerNumber;
                            Intrinsics.checkNotNullExpressionValue(text2, "customerNumber");
                            // Both values are read again from binding3. They are trimmed, but the
                            // phone keeps its separators, unlike the text used in the check above.
                            String customerNumber = ViewExtensionsKt.getTrimmedText(text2);
                            TextInputEditText text3 = binding3.phoneInput;
                            Intrinsics.checkNotNullExpressionValue(text3, "phoneInput");
                            String phone = ViewExtensionsKt.getTrimmedText(text3);
                            CustomArcButton button = binding3.nextButton;
                            Intrinsics.checkNotNullExpressionValue(button, "nextButton");
                            SectorUtils.setGone(button);
                            Loader loader = binding3.step1Loader;
                            Intrinsics.checkNotNullExpressionValue(loader, "step1Loader");
                            SectorUtils.setVisible(loader);
                            // Launched in the scope that ContextScopeProvider gives for the
                            // activity, after the loader is visible. It receives the activity,
                            // both strings and the binding.
                            ContextScopeProvider.getScope(activity).launch(new Step1SignUpLambda(activity, customerNumber, phone, binding3, null));
                        }
                    }
                    return;
                }
            // Any kind other than 0 and 1, for example 2, closes a ScheduledChangeDateCall screen.
            default:
                {
                    int initialValue = ScheduledChangeDateCall.INITIAL_VALUE;
                    ((ScheduledChangeDateCall) owner).finish();
                    return;
                }
        }
    }
}
