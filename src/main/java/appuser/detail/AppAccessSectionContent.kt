/*
 * Lays out the step as a wizard header, the summary with the phone input, and an error effect that
 * draws nothing. One Boolean state, seeded from the stored phone number, is shared with the
 * summary, which updates it while the number is edited. The same state is passed to the header.
 * After a request error's snackbar ends, onSave is called.
 */
package appuser.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import localization.StringProvider
import app.ui2.ContentSurface
import app.ui2.WizardStepScaffold
import app.errors.ErrorStringProvider
import app.home.actions.PhoneCountryUtils.validatePhoneNumber
import com.selvozo.ui.people.appuser.model.AppUserAppAccessUiModel
import com.selvozo.ui.people.appuser.model.AppUserDetailTcUiModel
import kotlinx.coroutines.CoroutineScope
import com.selvozo.R

/**
 * Header with back and next actions, the phone section and the request error snackbar.
 * Next is enabled while the phone number is valid.
 */

@Composable
internal fun AppAccessSectionContent(
    strings: StringProvider,
    onBack: () -> Unit,
    onNext: () -> Unit,
    onSave: () -> Unit,
    user: AppUserDetailTcUiModel,
    scope: CoroutineScope,
    errorStrings: ErrorStringProvider,
    onAppAccessChange: (AppUserAppAccessUiModel) -> Unit,
    snackbarState: SnackbarHostState
) {

    Column {

        // Remembered without keys, so the seed is computed only from the first user value; after
        // that, only the phone input's validity callback changes it. The seed is true when
        // validatePhoneNumber returns null for the stored prefix and number.
        val phoneEditing: MutableState<Boolean> =
            remember {
                mutableStateOf(validatePhoneNumber(user.appAccess.prefix, user.appAccess.phoneNumber) == null)
            }

        val title = strings.getStringById(R.string.app_user_app_access_title)

        WizardStepScaffold(
            title,
            onBack,
            onNext,
            phoneEditing.value,
            false,
            nextTextRes = R.string.button_next
        )

        ContentSurface {

            AppAccessSummaryContent(
                strings = strings,
                user = user,
                onAppAccessChange = onAppAccessChange,
                phoneEditing = phoneEditing
            )
        }

        // Emits no layout; it sits here only so that its effect runs while this section is
        // composed.
        AppAccessErrorEffect(
            user,
            scope,
            snackbarState,
            errorStrings,
            onErrorShown = onSave
        )
    }
}
