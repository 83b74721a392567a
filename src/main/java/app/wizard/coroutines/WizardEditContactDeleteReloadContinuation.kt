package app.wizard.coroutines

import com.selvozo.tc.ui.wizard.WizardEditContactActivity

// The save result is not handled here
suspend fun WizardEditContactActivity.WizardEditContactDeleteReloadContinuation(
) { this.saveContacts(contacts)
}
