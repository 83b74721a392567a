package app.wizard.coroutines

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.settings.temperature.setGone
import app.settings.temperature.setVisible
import com.selvozo.tc.ui.wizard.WizardQuestion2Activity
import kotlinx.coroutines.launch

/**
 * Source form of the R8-merged Question2ClickListener.java (kept out, as given): of its kinds, the built code makes
 * kind 0, the TC setup wizard's security question confirmation. The loader shows and the next button goes, so the
 * answers can't be sent twice, and the question and answer that the screen was given are saved
 * (SecurityQuestionNextCoroutine).
 */
class Question2ClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val activity = target as WizardQuestion2Activity
                val binding = activity.binding
                binding.mLoader.setVisible()
                binding.mActionButton.setGone()
                val challenge = activity.intent.getStringExtra("com.selvozo.intent.extra.challenge") ?: ""
                val answer = activity.intent.getStringExtra("com.selvozo.intent.extra.answer") ?: ""
                activity.lifecycleScope.launch { activity.SecurityQuestionNextCoroutine(binding, challenge, answer) }
            }
        }
    }
}
