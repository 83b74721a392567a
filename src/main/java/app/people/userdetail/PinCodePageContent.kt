/*
 * Lays out the PIN code page of the user detail flow as a single top-aligned column. The column
 * holds a caption naming the user, an info hint shown only for a user who is not yet existing, and
 * the shared PIN entry step. The page keeps no state of its own. The model, the existing and
 * disabled flags and the change callback pass straight through to PinCodeStep, which reports edits
 * back through that callback.
 */
package app.people.userdetail

import androidx.compose.foundation.layout.Arrangement
import com.selvozo.crow.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.panel.ui.AppTheme
import androidx.compose.foundation.layout.BoxScope as PageScope
import com.selvozo.ui.people.permanent.detail.model.tc.PermanentUserDetailTcUiModel
import com.selvozo.ui.people.permanent.detail.model.tc.SystemAccessTcUiModel

internal class PinCodePageContent(
    private val model: PermanentUserDetailTcUiModel,
    private val isExisting: Boolean,
    private val onUserChanged: (SystemAccessTcUiModel) -> Unit,
    private val isDisabled: Boolean,
) {
    @Composable
    operator fun invoke(scope: PageScope) {
        Column(
            modifier = androidx.compose.ui.Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The caption's string resource takes the user's name as its format argument.
            Text(
                text = stringResource(
                    id = R.string.sac_caption_enter_pin_code_for,
                    model.userName.name,
                ),
                modifier = androidx.compose.ui.Modifier.padding(top = 24.dp),
                style = AppTheme.typography.bodyLarge,
            )
            // New users get the extra hint, while existing users go straight from the caption to
            // the PIN field.
            if (!isExisting) {
                InfoMessage(
                    modifier = androidx.compose.ui.Modifier
                        .padding(top = 24.dp)
                        .fillMaxWidth(),
                ) {
                    Text(
                        modifier = androidx.compose.ui.Modifier.padding(start = 12.dp),
                        text = stringResource(R.string.sac_caption_newly_added_pin_code_hint),
                        style = AppTheme.typography.bodySmall,
                    )
                }
            }
            // Edits leave through onUserChanged, and the field shows them only once the caller
            // passes back an updated model.
            PinCodeStep(
                user = model,
                onUserChanged = onUserChanged,
                isExisting = isExisting,
                isDisabled = isDisabled,
            )
        }
    }
}
