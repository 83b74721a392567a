/*
 * Wraps the contact save-and-handle step in repeatOnLifecycle at CREATED, so the save is cancelled
 * if the activity is destroyed first.
 */
package app.wizard.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.selvozo.tc.ui.wizard.WizardEditContactActivity

suspend fun WizardEditContactActivity.WizardEditContactDeleteWaitContinuation(
) { repeatOnLifecycle(Lifecycle.State.CREATED) {
                                            WizardEditContactDeleteLoadContinuation()
                                            
                                        }}
