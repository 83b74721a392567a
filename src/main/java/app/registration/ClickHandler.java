/*
 * Handles clicks for two kinds of screen, chosen by the kind code given at construction. Kind 0
 * treats the target as a Step2Activity: it checks the code field, then hides the next button,
 * shows a loader and starts the sign-up coroutine. Any other kind treats the target as a
 * ContactsFragment and navigates up.
 */
package app.registration;

import app.wifi.settings.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.ui.binding.PinEntryBinding;

import com.selvozo.commons.views.Loader;
import com.selvozo.tc.ui.registration.Step2Activity;
import com.selvozo.tc.ui.settings.ContactsFragment;
import com.selvozo.ui.widget.CustomArcButton;

import kotlin.text.StringsKt;

import kotlin.reflect.KProperty;

import android.widget.EditText;

import localization.StringProvider;

import app.contacts.ViewExtensionsKt;

import app.settings.temperature.ViewVisibilityKt;

public final class ClickHandler implements View.OnClickListener {
    /**
     * 0 selects the Step2Activity branch; every other value selects the ContactsFragment branch,
     * so target must match the kind or the cast throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                final Step2Activity activity = (Step2Activity) target;
                PinEntryBinding viewBinding = activity.binding;

                // An unset binding throws Kotlin's UninitializedPropertyAccessException naming
                // "binding"; the throw null after it is never reached.
                if (viewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                EditText codeInput = viewBinding.codeInput;
                Intrinsics.checkNotNullExpressionValue(codeInput, "codeInput");
                StringProvider translationService = activity.getTranslationService();

                // The blank test runs on the raw text, so input of only spaces counts as blank and
                // is rejected.
                String text = codeInput.getText().toString();
                Intrinsics.checkNotNullParameter(text, "<this>");
                // When the raw text is blank, the field shows an error from
                // translationService and no sign-up starts.
                if (StringsKt.isBlank(text)) {
                    AppUtils.setErrorFromService(codeInput, 2132019260, translationService);
                    return;
                }

                // Clears any error left by an earlier blank submit before the sign-up starts.
                AppUtils.clearError(codeInput);
                PinEntryBinding pinEntryBinding = activity.binding;
                if (pinEntryBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The PIN handed to sign-up is the trimmed text, read again from the binding
                // rather than reusing the raw text checked above.
                String pin = ViewExtensionsKt.getTrimmedText(pinEntryBinding.codeInput);
                CustomArcButton nextButton = pinEntryBinding.nextButton;
                Intrinsics.checkNotNullExpressionValue(nextButton, "nextButton");
                // The button is hidden and the loader shown before launching, so the button cannot
                // be pressed again while sign-up runs.
                ViewVisibilityKt.setGone(nextButton);
                Loader codeLoader = pinEntryBinding.codeLoader;
                Intrinsics.checkNotNullExpressionValue(codeLoader, "codeLoader");
                ViewVisibilityKt.setVisible(codeLoader);
                // The block runs in the activity's lifecycle scope once it reaches at least
                // CREATED; the scope argument is ignored and only the continuation is passed on.
                androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity).launchWhenCreated((scope, continuation) -> new Step2SignUpLambda(activity, pin, pinEntryBinding).invoke(continuation));
                break;
            default:
                KProperty<Object>[] delegatedProperties = ContactsFragment.delegates;
                // Pops the fragment's navigation back stack by one destination.
                androidx.navigation.fragment.NavHostFragment.findNavController((ContactsFragment) target).navigateUp();
                break;
        }
    }
}
