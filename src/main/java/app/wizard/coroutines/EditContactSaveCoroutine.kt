/*
 * Each time the activity reaches CREATED, hands its contacts to setContactPerson; the caller stays
 * suspended until destruction.
 */
package app.wizard.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.selvozo.tc.ui.wizard.WizardEditContactActivity

/**
 * Coroutine for saving edited contact information
 */
suspend fun WizardEditContactActivity.EditContactSaveCoroutine() =
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        setContactPerson(contacts)
    }
