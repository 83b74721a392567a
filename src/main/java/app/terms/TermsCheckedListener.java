package app.terms;

import android.widget.CompoundButton;

import com.selvozo.crow.dialog.terms.TermsDialog;
import com.selvozo.crow.dialog.terms.TermsViewModel;

import kotlin.reflect.KProperty;

import qi.k0_2;

/**
 * Forwards each checkbox change into the view model's terms state.
 */
public final class TermsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final TermsDialog dialog;

    public TermsCheckedListener(TermsDialog termsDialog) {
        this.dialog = termsDialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        KProperty<Object>[] properties = TermsDialog.delegatedProperties;
        TermsViewModel viewModel = this.dialog.getViewModel();
        Boolean bool = Boolean.valueOf(isChecked);
        k0_2 termsState = viewModel.termsState;
        // getClass() works as a null check: a null termsState throws here, before m is called.
        termsState.getClass();
        termsState.m(null, bool);
    }
}
