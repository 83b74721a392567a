package app.onboarding.questions;

import android.view.KeyEvent;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.selvozo.crow.onboarding.questions.OnBoardingSecurityQuestionFragment;

import kotlin.reflect.KProperty;

/**
 * Submits the security answer when the keyboard's send action fires on the answer field.
 */
public final class SecurityAnswerEditorListener implements TextView.OnEditorActionListener {

    public final OnBoardingSecurityQuestionFragment fragment;
    public final TextInputLayout inputLayout;

    public SecurityAnswerEditorListener(OnBoardingSecurityQuestionFragment fragment, TextInputLayout inputLayout) {
        this.fragment = fragment;
        this.inputLayout = inputLayout;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        KProperty<Object>[] kPropertyArr = OnBoardingSecurityQuestionFragment.delegatedProperties;
        OnBoardingSecurityQuestionFragment onBoardingSecurityQuestionFragment = this.fragment;

        // 4 is EditorInfo.IME_ACTION_SEND; only that action starts a SecurityAnswerSendBlock for
        // this field.
        if (actionId == 4) {
            ni.e_2.c(Eg.a_2.m(onBoardingSecurityQuestionFragment), null, null, new SecurityAnswerSendBlock(onBoardingSecurityQuestionFragment, this.inputLayout, null), 3);
        }
        // Every action counts as consumed, so default handling never runs, even for actions other
        // than send.
        return true;
    }
}
