/*
 * Builds the add-number step as a Column with a WizardStepScaffold header above a JupiterPage that
 * holds the phone-number section. The title comes from the theme's string resources. The cancel
 * action is wrapped together with the keyboard controller in an OnboardingActionCallback. The
 * section receives the contact and the selection and dismiss callbacks.
 */
package app.contacts.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.panel.ui.AppTheme
import com.selvozo.ui.R
import com.selvozo.ui.people.contacts.model.ContactDetailUiModel
import com.selvozo.ui.people.contacts.model.PhoneNumbersUiModel
import app.ui2.WizardStepScaffold
import app.ui2.JupiterPage
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import app.onboarding.ui.OnboardingActionCallback
import app.ui.ClampUtils

class AddPhoneNumberScaffoldContent(
    private val theme: AppTheme,
    private val onBack: () -> Unit,
    private val onCancel: () -> Unit,
    private val contact: ContactDetailUiModel,
    private val onPhoneSelected: (PhoneNumbersUiModel) -> Unit,
    private val onDismiss: () -> Unit
) {
    @Composable
    operator fun invoke() {
        Column {
            val controller = LocalSoftwareKeyboardController.current
            val title = theme.stringResource(R.string.contact_fragment_add_number_title)
            // Keyed on the controller and onCancel, so the wrapper is rebuilt only when either of
            // them changes, not on every recomposition.
            val onCancelClick = remember(controller, onCancel) {
                OnboardingActionCallback(1, controller, onCancel)
            }
            // The fourth argument is recomputed from contact.phoneNumbers on each recomposition,
            // so it follows changes to the list.
            WizardStepScaffold(
                title,
                onBack,
                onCancelClick,
                ClampUtils.isOnlyMobileValid(contact.phoneNumbers),
                false
            )
            JupiterPage {
                PhoneNumbersSectionContent(
                    theme = theme,
                    contact = contact,
                    onPhoneSelected = onPhoneSelected,
                    onDismiss = onDismiss
                )(this)
            }
        }
    }
}
