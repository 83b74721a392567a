/*
 * Callback through which the generated component injects a PhoneNumberInputView.
 */
package app.ui.phone;

import com.selvozo.ui.people.view.PhoneNumberInputView;

public interface PhoneNumberInjector {
    void attach(final PhoneNumberInputView phoneNumberInputView);
}
