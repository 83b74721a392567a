/*
 * Checks the panel name field when the form's button is clicked and, if the name passes, hands the
 * form binding to the fragment to save. The keyboard is hidden first. Blank text shows one error
 * string and text longer than 20 characters after trimming shows another. Otherwise the errors are
 * cleared and saveSettings runs.
 */
package app.settings4;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.ui.binding.EditFormBindingBase;

import com.selvozo.tc.ui.settings.PanelSettingsFragment;

import app.contacts.ViewExtensionsKt;

import localization.StringProvider;

import app.wifi.settings.AppUtils;
import com.selvozo.R;

public final class PanelNameClickListener implements View.OnClickListener {
    public final EditFormBindingBase binding;
    public final PanelSettingsFragment fragment;

    public PanelNameClickListener(PanelSettingsFragment panelSettingsFragment, EditFormBindingBase editFormBindingBase) {
        this.fragment = panelSettingsFragment;
        this.binding = editFormBindingBase;
    }

    @Override
    public final void onClick(View view) {
        Object systemService = this.fragment.requireContext().getSystemService("input_method");
        // A missing service, or one of an unexpected type, yields null, and hiding the keyboard is
        // skipped instead of failing.
        InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
        if (inputMethodManager != null) {
            EditFormBindingBase editFormBindingBase = this.binding;
            inputMethodManager.hideSoftInputFromWindow(editFormBindingBase.button.getWindowToken(), 0);
        }
        EditFormBindingBase formBinding = this.binding;
        PanelSettingsFragment panelSettingsFragment = this.fragment;
        com.google.android.material.textfield.TextInputEditText nameInput = formBinding.nameInput;
        StringProvider translationService = panelSettingsFragment.getTranslationService();
        // The blank check uses the untrimmed text, so a field of only spaces counts as blank and
        // stops here.
        if (kotlin.text.StringsKt.isBlank(nameInput.getText().toString())) {
            AppUtils.setErrorFromService(nameInput, R.string.form_utils, translationService);
            return;
        }
        AppUtils.clearError(nameInput);
        // Length is measured after trimming. For example, "  abc  " counts as 3 characters,
        // exactly 20 passes, and 21 shows the error.
        if (ViewExtensionsKt.getTrimmedText(nameInput).length() > 20) {
            AppUtils.setErrorFromService(nameInput, R.string.panel_name_click_listener_set_error_from_service, translationService);
        } else {
            AppUtils.clearError(nameInput);
            // The cast requires the binding given at construction to be a BrameNiaBinding, or this
            // throws ClassCastException.
            panelSettingsFragment.saveSettings((app.ui.binding.BrameNiaBinding) formBinding);
        }
    }
}
