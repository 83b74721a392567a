/*
 * Single-method callback that is handed a WizardEditContactActivity.
 */
package app.wizard.coroutines;

import com.selvozo.tc.ui.wizard.WizardEditContactActivity;

public interface EditContactCallback {
   void onEditContact(WizardEditContactActivity activity);
}
