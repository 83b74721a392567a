package app.wizard.coroutines

import android.content.Intent
import android.view.View
import com.selvozo.tc.ui.wizard.WizardContactsActivity
import com.selvozo.tc.ui.wizard.WizardContactsInfoActivity

/**
 * Source form of the R8-merged ContactsInfoClickListener.java (kept out, as given): of its kinds, the built code
 * makes kind 0, the TC setup wizard's contacts info, whose next button opens the contacts.
 */
class ContactsInfoClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val context = target as WizardContactsInfoActivity
                context.startActivity(Intent(context, WizardContactsActivity::class.java))
            }
        }
    }
}
