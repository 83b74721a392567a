/*
 * Runs the save-and-handle step while the activity is at least CREATED. Launched from
 * lifecycleScope, it suspends until the activity is destroyed.
 */
package app.wizard.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.selvozo.tc.ui.wizard.WizardEditContactActivity

suspend fun WizardEditContactActivity.WizardEditContactSaveWaitContinuation(
) { repeatOnLifecycle(Lifecycle.State.CREATED) {
                                            WizardEditContactSaveReloadContinuation()
                                            
                                        }}
