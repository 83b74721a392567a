package app.wizard.coroutines

import android.view.View
import app.contacts.getTrimmedText
import app.form.FormUtils
import app.scheduled.views.inviteAdminContinuation
import app.settings.temperature.gone
import app.settings.temperature.visible
import androidx.lifecycle.lifecycleScope
import com.selvozo.tc.ui.scheduled.ScheduledAddAdmin
import kotlinx.coroutines.launch
import com.selvozo.R

/**
 * Source form of the R8-merged AdminClickListener.java (kept out, as given): of its kinds, the built
 * code makes its last, the invite form's done button of ScheduledAddAdmin. First name, last name and
 * phone are checked in turn (one new error a click, the form's own messages); with all three right,
 * the done button is hidden and the loader shown while inviteAdminContinuation invites the trimmed
 * values.
 */
class AdminClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        val admin = target as ScheduledAddAdmin
        val binding = admin.binding
        val firstName = binding.emailAddressTextView
        val lastName = binding.passwordTextView
        val phone = binding.repeatPasswordTextView
        if (FormUtils.validateRequiredLatin(firstName, R.string.result_handler, admin.translationService) &&
            FormUtils.validateRequiredLatin(lastName, R.string.action_click_listener_validate_required, admin.translationService) &&
            FormUtils.validatePhoneNumber(phone, admin.translationService)
        ) {
            val values = Triple(firstName.getTrimmedText(), lastName.getTrimmedText(), phone.getTrimmedText())
            binding.continueButton.gone()
            binding.loader.visible()
            admin.lifecycleScope.launch { admin.inviteAdminContinuation(values.first, values.second, values.third, binding) }
        }
    }
}
