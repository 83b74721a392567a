/*
 * Builds a detail screen: a SnackbarScaffold whose snackbar slot uses
 * IconComposables.topBarContent, with DialogContainer drawn inside a ContentSurface. Messages come
 * from a LaunchedEffect that passes showUserMessage the user, the remembered scope and host state,
 * a theme string resolver and the latest onBack.
 */
package app.systemaccess

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.compose.rememberState
import app.panel.ui.AppTheme
import app.ui2.ContentSurface
import app.ui2.SnackbarScaffold
import com.selvozo.ui.people.twentyfourhoursusers.detail.model.TwentyFourHoursUserUiModel
import com.selvozo.ui.people.permanent.detail.userdetail.FieldTc

class DetailScaffoldLambda(private val onBack: () -> Unit, private val user: TwentyFourHoursUserUiModel, private val onEdit: () -> Unit, private val onVisibilityChange: (Boolean) -> Unit, private val onFieldChange: (FieldTc) -> Unit, private val onSave: () -> Unit) {
    @Composable
    operator fun invoke(theme: AppTheme) {
        // Remembered so that queued snackbars survive recomposition.
        val snackbarHostState = remember { SnackbarHostState() }
        val scope = rememberCoroutineScope()
        SnackbarScaffold(snackbarHostState, IconComposables.topBarContent, Modifier) {
            val resolver = theme.stringResolver()
            ContentSurface(Modifier) {
                DialogContainer(theme, onEdit, user, onVisibilityChange, onFieldChange, onSave)
            }
            val latestOnBack = rememberState(onBack)
            // Keyed on user: a new user value cancels the running effect and starts it again.
            LaunchedEffect(user) {
                showUserMessage(user, scope, snackbarHostState, resolver, latestOnBack)
            }
        }
    }
}
