/*
 * Observes security-question UI state for the onboarding fragment. A valid state opens the SMS
 * code dialog for that fragment, and any other state hides the soft keyboard from the answer
 * field's window. The two outcomes are exclusive, because the valid branch returns before the
 * keyboard code.
 */
package app.onboarding.questions;

import app.action.ResultHandler;
import app.start.ui.SelectorFunction;

import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Observer;

import com.google.android.material.textfield.TextInputLayout;
import com.selvozo.crow.onboarding.questions.OnBoardingSecurityQuestionFragment;

import kotlin.reflect.KProperty;

import smscode.SmsCodeDialogKt;

public final class KeyboardHideObserver implements Observer {
    public final OnBoardingSecurityQuestionFragment fragment;
    public final TextInputLayout view;

    public KeyboardHideObserver(OnBoardingSecurityQuestionFragment fragment, TextInputLayout view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void onChanged(Object value) {
        // Each emitted value must be a UiState, or the cast throws.
        UiState securityQuestionUiState = (UiState) value;
        if (securityQuestionUiState.isValid()) {
            OnBoardingSecurityQuestionFragment onBoardingSecurityQuestionFragment = this.fragment;
            // Throws NullPointerException if the fragment field is null, before the dialog is
            // built.
            onBoardingSecurityQuestionFragment.getClass();
            SmsCodeDialogKt.showSmsCodeDialog(onBoardingSecurityQuestionFragment, new ResultHandler(8, onBoardingSecurityQuestionFragment), new SelectorFunction(3), () -> kotlin.Unit.INSTANCE);
            return;
        }
        TextInputLayout textInputLayout = this.view;
        Object systemService = textInputLayout.getContext().getSystemService(InputMethodManager.class);
        // getSystemService may return null; the instanceof check turns that into a skip rather
        // than a crash.
        InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
        if (inputMethodManager != null) {
            // Uses the root view's window token, so the keyboard is hidden for the window the
            // input layout sits in.
            inputMethodManager.hideSoftInputFromWindow(textInputLayout.getRootView().getWindowToken(), 0);
        }
    }
}
