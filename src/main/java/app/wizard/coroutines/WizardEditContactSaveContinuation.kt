/*
 * Starts the contact save flow in the activity's lifecycleScope, so callers need not be suspending
 * functions.
 */
package app.wizard.coroutines

import androidx.lifecycle.lifecycleScope
import com.selvozo.tc.ui.wizard.WizardEditContactActivity
import kotlinx.coroutines.launch

fun WizardEditContactActivity.WizardEditContactActivityContinuation() { lifecycleScope.launch {
            WizardEditContactSaveWaitContinuation()
        }}
