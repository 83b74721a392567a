/*
 * Saves the activity's current contacts and passes the result to the activity's save-result
 * handler.
 */
package app.wizard.coroutines

import com.selvozo.tc.ui.wizard.WizardEditContactActivity

suspend fun WizardEditContactActivity.WizardEditContactDeleteLoadContinuation(
) { val result = this.saveContacts(contacts)
                                                                        this.handleSaveResult(result)
}
