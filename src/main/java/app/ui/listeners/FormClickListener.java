/*
 * Click listener whose action is chosen by the kind given at construction, with target cast to the
 * matching screen type. It can toggle the app-users action menu, or show a translated alert
 * instead when the user may not manage users. It can also enter the digit 5 on the PIN screen,
 * navigate on from the security-question screen, or show a contacts section. It can also run
 * step-three registration checks in a fixed order, where the first failure marks its field and
 * stops. Only when every check passes does it swap the next button for a loader and start sign-up
 * in the activity's lifecycle scope.
 */
package app.ui.listeners;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.contacts.ViewExtensionsKt;
import app.form.ErrorUtils;
import app.form.FormUtils;
import app.form.TextFieldUtils;
import app.localstore.RealTranslationService;
import app.registration.Step3SignUpLambda;
import com.selvozo.tc.ui.settings.PanelSettingsViewModel;
import app.ui.binding.AbstractRegisterFormBinding;
import app.ui.listeners2.TermsCheckboxBinder;
import localization.StringProvider;

import com.google.android.material.textfield.TextInputEditText;
import com.selvozo.commons.views.Loader;
import com.selvozo.crow.onboarding.questions.OnBoardingSecurityQuestionFragment;
import com.selvozo.tc.ui.VerifyPin;
import com.selvozo.tc.ui.registration.Step3Activity;
import com.selvozo.tc.ui.settings.ContactsFragment;
import com.selvozo.tc.ui.settings.users.AppUsersFragment;
import com.selvozo.ui.widget.CustomArcButton;

import java.util.Objects;
import java.util.regex.Pattern;

public final class FormClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Typed as Object; each branch casts it, so a target that does not match kind throws
     * ClassCastException on click.
     */
    public final Object target;

    public FormClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    AppUsersFragment fragment = (AppUsersFragment) target;
                    LinearLayout fabMenu = fragment.getBinding().fabMenu;
                    // Visibility is read once up front; the same value decides both whether
                    // permission is checked and what the menu is toggled to.
                    boolean visible = ViewExtensionsKt.isVisible(fabMenu);
                    // The permission check applies only to opening: an open menu is always closed,
                    // whatever the user may do, and a closed one opens only for users who can
                    // manage users.
                    if (!visible && !((PanelSettingsViewModel) fragment.viewModel.getValue()).canManageUsers()) {
                        Context context = fragment.requireContext();
                        RealTranslationService translations = (RealTranslationService) fragment.getTranslationService();
                        String title = translations.getString(2132019245);
                        String message = translations.getString(2132019244);
                        String button = translations.getString(2132017264);
                        // The dialog's neutral button has no listener, so pressing it only
                        // dismisses the dialog.
                        new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                                .setIcon(android.R.drawable.ic_dialog_alert).setNeutralButton(button, null).show();
                    } else {
                        LinearLayout fabMenu1 = fragment.getBinding().fabMenu;
                        ViewExtensionsKt.setVisible(fabMenu1, !visible);
                    }
                    return;
                }
            case 1:
                {
                    ((VerifyPin) target).onDigitPressed("5");
                    return;
                }
            case 2:
                {
                    OnBoardingSecurityQuestionFragment fragment = (OnBoardingSecurityQuestionFragment) target;
                    // The directions carry only an action id and no arguments, so the destination
                    // gets no bundle from this click.
                    androidx.navigation.fragment.FragmentKt.findNavController(fragment).navigate(new androidx.navigation.ActionOnlyNavDirections(2131362346));
                    return;
                }
            case 3:
                {
                    Step3Activity activity = (Step3Activity) target;
                    AbstractRegisterFormBinding binding = activity.binding;
                    TextInputEditText emailInput1 = binding.emailInput1;
                    TextInputEditText emailInput2 = binding.emailInput2;
                    TextInputEditText password1Input = binding.password1Input;
                    TextInputEditText password2Input = binding.password2Input;
                    CheckBox checkbox = binding.checkbox;
                    StringProvider strings = activity.getStringProvider();
                    new TermsCheckboxBinder(emailInput1, emailInput2, password1Input, password2Input, checkbox, strings);
                    // Both email fields must pass format checks first; if either fails, the later
                    // checks do not run and older errors on the password fields stay as they were.
                    if (FormUtils.validateEmail(emailInput1, strings) && FormUtils.validateEmail(emailInput2, strings)) {
                        if (!Objects.equals(TextFieldUtils.getText(emailInput1), TextFieldUtils.getText(emailInput2))) {
                            ErrorUtils.showError(emailInput2, 2132018904, strings);
                        } else {
                            // Each passed check clears its own field's error before the next
                            // check, so fixing an earlier field removes its stale message.
                            ErrorUtils.clearError(emailInput2);
                            String password = TextFieldUtils.getText(password1Input);
                            int length = password.length();
                            // password needs at least 8 characters, an upper case letter, a lower case letter and a digit
                            int error = 2132018634;
                            // Every check must pass to reach 0. For example, "abcdefg1" has 8
                            // characters, a lower-case letter and a digit but no upper-case
                            // letter, so error keeps its first value; "Abcdefg1" passes all of
                            // them.
                            if (length >= 8) {
                                // The patterns are compiled again on each click, and the leading
                                // and trailing .* let a single matching character anywhere in the
                                // password satisfy the rule.
                                Pattern pattern = Pattern.compile(".*\\p{Lu}.*");
                                if (pattern.matcher(password).matches()) {
                                    Pattern pattern1 = Pattern.compile(".*\\p{Ll}.*");
                                    if (pattern1.matcher(password).matches()) {
                                        Pattern pattern2 = Pattern.compile(".*\\d.*");
                                        if (pattern2.matcher(password).matches()) {
                                            error = 0;
                                        }
                                    }
                                }
                            }
                            if (error != 0) {
                                ErrorUtils.showError(password1Input, error, strings);
                            } else {
                                ErrorUtils.clearError(password1Input);
                                // The confirmation is compared as raw text with no trimming, so a
                                // trailing space makes the two fields differ.
                                if (!Objects.equals(TextFieldUtils.getText(password1Input), TextFieldUtils.getText(password2Input))) {
                                    ErrorUtils.showError(password2Input, 2132018635, strings);
                                } else {
                                    ErrorUtils.clearError(password2Input);
                                    // The terms box is checked last, only after both emails and
                                    // both passwords are valid.
                                    if (checkbox.isChecked()) {
                                        checkbox.setBackgroundResource(2131099721);
                                        CustomArcButton nextButton = binding.nextButton;
                                        // The next button is hidden while the loader shows, which
                                        // stops a second tap from starting another sign-up while
                                        // this one runs.
                                        ViewExtensionsKt.hide(nextButton);
                                        Loader registerLoader = binding.registerLoader;
                                        ViewExtensionsKt.show(registerLoader);
                                        String passwordText = TextFieldUtils.getText(password1Input);
                                        String email = TextFieldUtils.getText(emailInput1);
                                        // Sign-up is handed to androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), using the first
                                        // email field and the first password field.
                                        androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity).b(new Step3SignUpLambda(activity, email, passwordText, binding, null));
                                    } else {
                                        checkbox.setBackgroundResource(2131099879);
                                        // The duration 0 is Toast.LENGTH_SHORT.
                                        Toast.makeText(checkbox.getContext(), 2132018796, 0).show();
                                    }
                                }
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    ((ContactsFragment) target).showSection(1);
                    return;
                }
        }
    }
}
