package app.wizard.coroutines

import android.content.Intent
import android.view.View
import app.consent2.TitledActivity
import app.contacts.getTrimmedText
import app.form.FormUtils
import com.selvozo.tc.ui.wizard.WizardContactsInfoActivity
import com.selvozo.tc.ui.wizard.WizardQuestion1Activity
import com.selvozo.tc.ui.wizard.WizardQuestion2Activity

/**
 * Source form of the R8-merged Question1ClickListener.java (kept out, as given): of its kinds, the built code makes
 * kind 0, the TC setup wizard's security question. Where the panel's question is set already (the fields show the
 * masked hint), the contacts info opens; otherwise the question and its answer, when both pass the name check and
 * differ, go on to their confirmation.
 */
class Question1ClickListener(private val target: TitledActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val activity = target as WizardQuestion1Activity
                val binding = activity.binding
                if (binding.passwordInput.hint == "\u25cf\u25cf\u25cf\u25cf\u25cf\u25cf\u25cf\u25cf\u25cf\u25cf") {
                    activity.startActivityForResult(Intent(activity, WizardContactsInfoActivity::class.java), 1)
                    activity.overridePendingTransition(0, 0)
                } else {
                    val answer = binding.emailInput
                    val challenge = binding.passwordInput
                    if (FormUtils.validateNames(answer, challenge, activity.translationService)) {
                        activity.startActivity(
                            Intent(activity, WizardQuestion2Activity::class.java)
                                .putExtra("com.selvozo.intent.extra.challenge", challenge.getTrimmedText())
                                .putExtra("com.selvozo.intent.extra.answer", answer.getTrimmedText()),
                        )
                        activity.overridePendingTransition(0, 0)
                    }
                }
            }
        }
    }
}
