/*
 * Single-method callback that is handed a WizardContactsActivity.
 */
package app.wizard.coroutines;

import com.selvozo.tc.ui.wizard.WizardContactsActivity;

public interface ContactsCallback {
   void onContacts(WizardContactsActivity activity);
}
