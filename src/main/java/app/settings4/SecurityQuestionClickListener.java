/*
 * One click listener serves two screens, chosen by classId. With 0 the target is a
 * SecurityQuestion1Fragment, and with any other value it is an EditPanelCodeActivity. For the
 * fragment, a click while the challenge hint is masked only calls updateHints and focuses the
 * field. Otherwise it validates the challenge and answer and navigates with both trimmed values in
 * a Bundle. For the activity, the serialized "user" extra decides between passing a
 * DeletePanelUser to startPasswordCommand and finishing.
 */
package app.settings4;

import android.os.Bundle;
import android.view.View;

import app.ui.binding.FormContentBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.selvozo.models.PanelUserDto;
import com.selvozo.tc.ui.settings.SecurityQuestion1Fragment;
import com.selvozo.tc.ui.settings.codes.EditPanelCodeActivity;

import app.consent2.BaseActivity;

import app.contacts.ViewExtensionsKt;

import app.form.FormUtils;

import panelusers.DeletePanelUser;
import com.selvozo.R;

public final class SecurityQuestionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick. target must have the type that the branch casts to, or a
     * ClassCastException results.
     */
    public final int classId;
    public final Object target;

    public SecurityQuestionClickListener(int classId, Object target) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                SecurityQuestion1Fragment securityQuestion1Fragment = (SecurityQuestion1Fragment) this.target;
                FormContentBinding formContentBinding = securityQuestion1Fragment.getBinding();
                // While the hint still equals the mask string, this click skips validation and
                // navigation.
                if (kotlin.jvm.internal.Intrinsics.areEqual(formContentBinding.challenge.getHint(), "●●●●●●●●●●")) {
                    securityQuestion1Fragment.updateHints();
                    formContentBinding.challenge.requestFocus();
                    return;
                }
                TextInputEditText answer = formContentBinding.answer;
                TextInputEditText challenge = formContentBinding.challenge;
                // A false result ends the click without navigating.
                if (FormUtils.validateNames(answer, challenge, securityQuestion1Fragment.getTranslationService())) {
                    String challengeText = ViewExtensionsKt.getTrimmedText(challenge);
                    String answerText = ViewExtensionsKt.getTrimmedText(answer);
                    androidx.navigation.NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(securityQuestion1Fragment);
                    Bundle bundle = new Bundle();
                    // The destination reads the values under the keys "challenge" and "answer".
                    // Both values are trimmed, so surrounding spaces are not passed on.
                    bundle.putString("challenge", challengeText);
                    bundle.putString("answer", answerText);
                    navController.navigate(R.id.security_question_click_listener, bundle, null);
                    return;
                }
                return;
            default:
                EditPanelCodeActivity activity = (EditPanelCodeActivity) this.target;
                // If the intent has no "user" extra, this is null and the activity just finishes.
                PanelUserDto panelUserDto = (PanelUserDto) activity.getIntent().getSerializableExtra("user");
                if (panelUserDto != null) {
                    // The command is built from the user's index and type only.
                    BaseActivity.Companion.startPasswordCommand(activity, new DeletePanelUser(panelUserDto.getIndex(), panelUserDto.getType()));
                    return;
                } else {
                    activity.finish();
                    return;
                }
        }
    }
}
