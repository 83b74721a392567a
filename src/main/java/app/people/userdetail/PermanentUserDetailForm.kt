package app.people.userdetail

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.panel.ui.JupiterContext
import com.selvozo.ui.people.permanent.detail.model.tc.PermanentUserDetailTcUiModel
import com.selvozo.ui.people.permanent.detail.userdetail.FieldTc

@Composable
fun PermanentUserDetailForm(
    user: PermanentUserDetailTcUiModel,
    updateUser: (FieldTc) -> Unit,
    onCancel: () -> Unit,
    onNext: () -> Unit,
    onErrorConsume: () -> Unit,
    modifier: Modifier = Modifier,
    highlight: Boolean = false
) {
    // The modifier goes to the Box around the form; all other inputs are forwarded into the content
    // lambda. JupiterContext runs that lambda with the AppTheme receiver it requires.
    Box(modifier) { JupiterContext(
        permanentUserDetailContent(onErrorConsume, onCancel, onNext, updateUser, user, highlight)
    ) }
}
