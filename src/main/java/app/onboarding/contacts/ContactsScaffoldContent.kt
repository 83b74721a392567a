/*
 * Holds the contact data and every screen callback as a callable object. Invoking it with a theme
 * reads the keyboard controller from the current composition, then builds a ContactsScreen with
 * the same arguments and renders its content inside a ContentSurface. Nothing is drawn until
 * invoke runs inside composition.
 */
package app.onboarding.contacts

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import app.panel.ui.AppTheme
import app.ui2.ContentSurface
import com.selvozo.domain.people.model.ContactModel
import com.selvozo.models.people.ContactPersonDto

class ContactsScaffoldContent(
    private val contacts: ContactModel,
    private val onAddContactClick: () -> Unit,
    private val onBack: () -> Unit,
    private val onNext: () -> Unit,
    private val onDelete: (ContactPersonDto.Type, Int) -> Unit,
    private val onItemClick: (ContactPersonDto.Type, Int) -> Unit,
    private val onSwap: (ContactPersonDto.Type, Int, Int) -> Unit,
    private val consumeChanges: () -> Unit
) {
    @Composable
    operator fun invoke(theme: AppTheme) {
        // This lookup must happen in composable scope, so it happens here. The controller may be
        // null, and it is passed down so the Back and Next buttons can hide the keyboard.
        val keyboardController = LocalSoftwareKeyboardController.current
        ContentSurface {
            ContactsScreen(
                contacts = contacts,
                onAddContactClick = onAddContactClick,
                onBack = onBack,
                onNext = onNext,
                onDelete = onDelete,
                onItemClick = onItemClick,
                onSwap = onSwap,
                consumeChanges = consumeChanges,
                keyboardController = keyboardController,
            ).content(theme)
        }
    }
}
