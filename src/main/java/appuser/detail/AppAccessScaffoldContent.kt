/*
 * Wraps the app access section in a sheet container and derives the error string provider from the
 * given strings. All other arguments pass down to the section unchanged.
 */
package appuser.detail

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import localization.StringProvider
import app.errors.errorStrings
import app.ui2.SheetContainer
import com.selvozo.ui.people.appuser.model.AppUserAppAccessUiModel
import com.selvozo.ui.people.appuser.model.AppUserDetailTcUiModel
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun AppAccessScaffoldContent(
    strings: StringProvider,
    onBack: () -> Unit,
    onNext: () -> Unit,
    onSave: () -> Unit,
    user: AppUserDetailTcUiModel,
    scope: CoroutineScope,
    onAppAccessChange: (AppUserAppAccessUiModel) -> Unit,
    snackbarState: SnackbarHostState
) {

    // Taken from the same strings as the rest of the section, so the error effect further down
    // turns request errors into text through a provider that matches the section's other strings.
    val errorStrings = strings.errorStrings

    SheetContainer(
        content = {

            AppAccessSectionContent(
                strings = strings,
                onBack = onBack,
                onNext = onNext,
                onSave = onSave,
                user = user,
                scope = scope,
                errorStrings = errorStrings,
                onAppAccessChange = onAppAccessChange,
                snackbarState = snackbarState
            )
        }
    )
}
