/*
 * Mirrors a checkbox into the terms dialog's view model: each checked change writes the new state
 * into termsState, so observers of that flow see the latest value.
 */
package app.terms;

import android.widget.CompoundButton;

import com.selvozo.crow.dialog.terms.TermsDialog;
import com.selvozo.crow.dialog.terms.TermsViewModel;

import kotlin.reflect.KProperty;

public final class TermsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final TermsDialog dialog;

    public TermsCheckedListener(TermsDialog termsDialog) {
        this.dialog = termsDialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The view model is fetched from the dialog on every change, not cached in the listener.
        TermsViewModel viewModel = this.dialog.getViewModel();
        Boolean bool = Boolean.valueOf(isChecked);
        kotlinx.coroutines.flow.MutableStateFlow<Boolean> termsState = viewModel.getTermsState();
        // getClass() works as a null check: a null termsState throws here, before the value is set.
        termsState.getClass();
        termsState.setValue(bool);
    }
}
