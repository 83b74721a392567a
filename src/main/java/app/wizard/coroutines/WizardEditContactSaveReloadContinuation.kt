/*
 * Saves the activity's contacts and hands the result to handleSaveResult, the same steps as the
 * delete path.
 */
package app.wizard.coroutines

import com.selvozo.tc.ui.wizard.WizardEditContactActivity

suspend fun WizardEditContactActivity.WizardEditContactSaveReloadContinuation(
) { val result = this.saveContacts(contacts)
                                                                        this.handleSaveResult(result)
}
