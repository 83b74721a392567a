/*
 * Each click is routed by the integer kind fixed at construction, and the shared target is cast to
 * the type that branch expects. Kind 0 collapses the address row of a contact form, kind 1
 * finishes a PasswordActivity, and kind 2 appends "9" to a CodePanelFragment. Any other kind
 * validates an admin-invite form and, only when all three checks pass, launches the invite
 * coroutine. Whoever builds the listener must pair kind and target consistently, because a
 * mismatch fails with ClassCastException on the first click.
 */
package app.wizard.coroutines;

import android.view.View;
import android.widget.LinearLayout;

import app.ui.binding.AbstractFormBinding;
import app.ui.binding.ContactFormBindingBase;

import com.google.android.material.textfield.TextInputEditText;
import com.selvozo.commons.views.Loader;
import com.selvozo.tc.ui.PasswordActivity;
import com.selvozo.tc.ui.scheduled.ScheduledAddAdmin;
import com.selvozo.ui.widget.CustomArcButton;

import kotlin.jvm.internal.Intrinsics;
import app.contacts.ViewExtensionsKt;
import app.form.FormUtils;
import app.settings.temperature.SectorUtils;
import app.scheduled.views.InviteAdminContinuation;
import codepanel.CodePanelFragment;
import scope.ContextScopeProvider;

public final class AdminClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Only 0, 1 and 2 are matched explicitly, and every other
     * value, negatives included, falls through to the admin-invite branch.
     */
    public final int kind;
    /**
     * Typed only as Object. Each branch casts it, so its runtime type must match the kind or the
     * click throws ClassCastException.
     */
    public final Object target;

    public AdminClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                // Passes addressLayout to setGone, empties workField, then passes headerLayout to
                // setVisible. After this, a later read of workField gets an empty string rather
                // than the old value.
                final ContactFormBindingBase addAddress = (ContactFormBindingBase)target;
                final LinearLayout addButton = addAddress.addressLayout;
                Intrinsics.checkNotNullExpressionValue(addButton, "workRow");
                SectorUtils.setGone(addButton);
                addAddress.workField.setText((CharSequence)"");
                final LinearLayout addAddress2 = addAddress.headerLayout;
                Intrinsics.checkNotNullExpressionValue((Object)addAddress2, "addButton");
                SectorUtils.setVisible(addAddress2);
                return;
            }
            case 1: {
                ((PasswordActivity)target).finish();
                return;
            }
            case 2: {
                // Appends "9" through the static helper. The sibling listeners in this package
                // append "7", "5", "6" and "8" the same way.
                CodePanelFragment.addChar((CodePanelFragment)target, "9");
                return;
            }
            default: {
                // binding is read directly as a field and may be null. That case does not proceed
                // into the form but ends in throwUninitializedPropertyAccessException at the end
                // of this branch.
                final ScheduledAddAdmin admin = (ScheduledAddAdmin)target;
                final AbstractFormBinding binding = admin.binding;
                if (binding != null) {
                    final AbstractFormBinding abstractFormBinding = binding;
                    final TextInputEditText emailInput = abstractFormBinding.emailInput;
                    Intrinsics.checkNotNullExpressionValue(emailInput, "firstNameInput");
                    // The three validations are nested, so the first failure returns at once and
                    // the later fields are not validated at all. No coroutine is launched unless
                    // all three pass.
                    if (FormUtils.validateRequiredLatin(emailInput, 2132017947, admin.getTranslationService())) {
                        final TextInputEditText passwordInput = abstractFormBinding.passwordInput;
                        Intrinsics.checkNotNullExpressionValue(passwordInput, "lastNameInput");
                        if (FormUtils.validateRequiredLatin(passwordInput, 2132018182, admin.getTranslationService())) {
                            final TextInputEditText confirmPasswordInput = abstractFormBinding.confirmPasswordInput;
                            Intrinsics.checkNotNullExpressionValue(confirmPasswordInput, "phoneInput");
                            if (FormUtils.validatePhoneNumber(confirmPasswordInput, admin.getTranslationService())) {
                                // The values are trimmed and captured before the launch, so the
                                // invite works with the text as it stood at click time.
                                final String trimmedText = ViewExtensionsKt.getTrimmedText(emailInput);
                                final String trimmedText2 = ViewExtensionsKt.getTrimmedText(passwordInput);
                                final String trimmedText3 = ViewExtensionsKt.getTrimmedText(confirmPasswordInput);
                                final CustomArcButton customButton = abstractFormBinding.customButton;
                                Intrinsics.checkNotNullExpressionValue((Object)customButton, "doneButton");
                                // The done button goes to setGone and the loader to setVisible
                                // before the launch, so the progress view is in place before the
                                // coroutine starts.
                                SectorUtils.setGone(customButton);
                                final Loader loader = abstractFormBinding.loader;
                                Intrinsics.checkNotNullExpressionValue((Object)loader, "inviteAdminLoader");
                                SectorUtils.setVisible(loader);
                                // The continuation gets the screen, the three trimmed strings and
                                // the binding, and runs in the scope that ContextScopeProvider
                                // returns for this screen.
                                ContextScopeProvider.scopeFor(admin).launch(new InviteAdminContinuation(admin, trimmedText, trimmedText2, trimmedText3, abstractFormBinding, null));
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Reached only when binding is null. throwUninitializedPropertyAccessException
                // always throws, so the throw null after it is never reached and only closes the
                // branch.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
