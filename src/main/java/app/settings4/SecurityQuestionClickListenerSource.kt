package app.settings4

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.contacts.getTrimmedText
import app.form.FormUtils
import com.selvozo.tc.ui.settings.SecurityQuestion1Fragment

/**
 * Source form of the R8-merged SecurityQuestionClickListener.java (kept out, as given: its other kind needs the TC
 * panel codes' EditPanelCodeActivity): of its kinds, the built code makes kind 0, the TC security question screen's
 * next button. While the fields show the masked hint of a question already set, the tap only brings the hints back
 * and focuses the question; otherwise the question and its answer, when both pass the name check and differ, go on
 * to their confirmation (by the literal action id 0x7f0a0303) under the keys "challenge" and "answer".
 */
class SecurityQuestionClickListener(private val classId: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (classId) {
            0 -> {
                val fragment = target as SecurityQuestion1Fragment
                val binding = fragment.binding
                if (binding.challenge.hint == "\u25cf\u25cf\u25cf\u25cf\u25cf\u25cf\u25cf\u25cf\u25cf\u25cf") {
                    fragment.updateHints()
                    binding.challenge.requestFocus()
                    return
                }
                val answer = binding.answer
                val challenge = binding.challenge
                if (FormUtils.validateNames(answer, challenge, fragment.translationService)) {
                    val bundle = Bundle()
                    bundle.putString("challenge", challenge.getTrimmedText())
                    bundle.putString("answer", answer.getTrimmedText())
                    NavHostFragment.findNavController(fragment).navigate(2131362563, bundle, null)
                }
            }
        }
    }
}
