/*
 * Lays out the user name step as a top-aligned, start-aligned Column, with a heading whose string
 * resource branding.select chooses placed above UserNameField.
 */
package app.contacts.compose

import androidx.compose.foundation.layout.Arrangement
import com.selvozo.crow.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import app.panel.ui.AppTheme
import com.selvozo.ui.people.permanent.common.model.UserNameUiModel

@Composable
internal fun AppTheme.UserNamePageContent(
    userName: UserNameUiModel,
    onUserNameChange: (UserNameUiModel) -> Unit,
    onDone: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The 24 dp top padding applies to the heading only.
        Text(
            modifier = Modifier.padding(top = 24.dp),
            text = stringResource(
                branding.select(
                    { R.string.moantit },
                    { R.string.moantit_alt },
                )
            ),
            style = typography.heading,
        )
        // Edits go straight to onUserNameChange, so the field shows a new value only once the
        // caller passes in a new userName; onDone is handed on unchanged.
        UserNameField(
            userName = userName,
            onUserNameChange = onUserNameChange,
            onDone = onDone,
        )
    }
}
