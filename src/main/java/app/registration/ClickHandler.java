package app.registration;

import app.wifi.settings.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.ui.binding.PinEntryBinding;

import com.selvozo.commons.views.Loader;
import com.selvozo.tc.ui.registration.Step2Activity;
import com.selvozo.tc.ui.settings.ContactsFragment;
import com.selvozo.ui.widget.CustomArcButton;

import text.delimiters.r_2;

import kotlin.reflect.KProperty;

import p.j_2;

import localization.StringProvider;

import app.contacts.ViewExtensionsKt;

import app.settings.temperature.ViewVisibilityUtils;

/**
 * kind 0 means target is a Step2Activity submitting its code. Any other kind treats target as a
 * ContactsFragment.
 */
public final class ClickHandler implements View.OnClickListener {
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
                // Any other target type with kind 0 throws ClassCastException.
                final Step2Activity activity = (Step2Activity) target;
                PinEntryBinding viewBinding = activity.binding;

                // A missing binding ends in an exception; the click is not silently ignored.
                if (viewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                j_2 codeInput = viewBinding.codeInput;
                Intrinsics.checkNotNullExpressionValue(codeInput, "codeInput");
                StringProvider translationService = activity.getTranslationService();

                String text = codeInput.getText().toString();
                Intrinsics.checkNotNullParameter(text, "<this>");
                // When r_2.Q holds for the raw text, the field shows an error from
                // translationService and no sign-up starts.
                if (r_2.Q(text)) {
                    AppUtils.setErrorFromService(codeInput, 2132019260, translationService);
                    return;
                }

                AppUtils.clearError(codeInput);
                PinEntryBinding pinEntryBinding = activity.binding;
                if (pinEntryBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The pin sent is the trimmed text, while the check above used the untrimmed text.
                String pin = ViewExtensionsKt.getTrimmedText(pinEntryBinding.codeInput);
                CustomArcButton nextButton = pinEntryBinding.nextButton;
                Intrinsics.checkNotNullExpressionValue(nextButton, "nextButton");
                // The next button is hidden and the loader shown before sign-up starts, so the
                // button cannot be pressed again meanwhile.
                ViewVisibilityUtils.setGone(nextButton);
                Loader codeLoader = pinEntryBinding.codeLoader;
                Intrinsics.checkNotNullExpressionValue(codeLoader, "codeLoader");
                ViewVisibilityUtils.setVisible(codeLoader);
                Eg.a_2.m(activity).b(new Step2SignUpLambda(activity, pin, pinEntryBinding, null));
                break;
            default:
                KProperty<Object>[] delegatedProperties = ContactsFragment.delegates;
                Bg.a_2.f((ContactsFragment) target).h();
                break;
        }
    }
}
