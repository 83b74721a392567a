/*
 * An editor-action listener for the security answer field that, for one action id, starts a send
 * coroutine in the fragment's lifecycle scope.
 */
package app.onboarding.questions;

import android.view.KeyEvent;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.selvozo.crow.onboarding.questions.OnBoardingSecurityQuestionFragment;


public final class SecurityAnswerEditorListener implements TextView.OnEditorActionListener {

    public final OnBoardingSecurityQuestionFragment fragment;
    public final TextInputLayout inputLayout;

    public SecurityAnswerEditorListener(OnBoardingSecurityQuestionFragment fragment, TextInputLayout inputLayout) {
        this.fragment = fragment;
        this.inputLayout = inputLayout;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        OnBoardingSecurityQuestionFragment onBoardingSecurityQuestionFragment = this.fragment;

        // Only action id 4 launches SecurityAnswerSendBlock; the coroutine runs in lifecycleScope,
        // so it is cancelled when the fragment's lifecycle is destroyed.
        if (actionId == 4) {
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(onBoardingSecurityQuestionFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SecurityAnswerSendBlock(onBoardingSecurityQuestionFragment, this.inputLayout, null));
        }
        // Returns true for every action, so the editor treats all of them as handled, including
        // ids other than 4.
        return true;
    }
}
