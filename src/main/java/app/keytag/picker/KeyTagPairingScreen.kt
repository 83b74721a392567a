/*
 * Builds the key tag pairing step, where the user picks a tag colour before pairing starts. A
 * scaffold header and a scrolling body are stacked in a column, with an optional button at the
 * bottom. The chosen colour stays in local state until the user presses the button, and only then
 * is it reported through onSelectColor.
 */
package app.keytag.picker

import androidx.compose.foundation.background
import com.selvozo.crow.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.panel.ui.ContactsDimens
import app.panel.ui.JupiterContext
import app.ui2.Button
import app.ui2.WizardStepScaffold
import com.selvozo.domain.keytags.model.KeyTagColor
import com.selvozo.jupiter.component.ButtonSize
import com.selvozo.jupiter.component.ButtonType

@Composable
fun showKeyTagPairing(
        qrCode: String?,
        color: KeyTagColor?,
        onClickCancel: () -> Unit,
        onSelectColor: (KeyTagColor) -> Unit,
        modifier: Modifier = Modifier
) = JupiterContext {
    // The `color` argument only seeds this state on the first composition. Because `remember` has
    // no key, a later change to `color` from the caller does not reset the user's pick.
    val colorState = remember { mutableStateOf(color) }
    Column(
            modifier = modifier
                    .fillMaxSize()
                    .background(colors().background.primary)
    ) {
        // The Next action is hidden, so back, which cancels, is the only way out of the header.
        // The no-op onNext is remembered to keep one lambda instance across recompositions.
        WizardStepScaffold(
                title = stringResource(R.string.library_id_4754),
                onBack = onClickCancel,
                onNext = remember { {} },
                showNext = false
        )
        // Giving this column weight 1 makes it take all the height left over, so the button below
        // stays pinned to the bottom while the content scrolls.
        Column(
                modifier = Modifier
                        .verticalScroll(rememberScrollState())
                        .weight(1f)
        ) {
            // A null qrCode is passed into the format string as an empty string rather than as the
            // text "null".
            Text(
                text = stringResource(R.string.library_id_4029, qrCode.orEmpty()),
                modifier = Modifier
                        .padding(start = ContactsDimens.contentPadding, top = 8.dp, end = ContactsDimens.contentPadding)
                        .testTag("Paragraph.Description"),
                color = colors().text.secondary,
                style = typography().body
            )
            // Picks only update the local state and are not sent to the caller.
            KeyTagColorPicker(
                    color = colorState.value,
                    onColorPick = { colorState.value = it },
                    modifier = Modifier.padding(horizontal = ContactsDimens.contentPadding, vertical = 16.dp)
            )
        }
        // The start button appears only after a colour has been chosen, and its click hands that
        // colour to onSelectColor.
        colorState.value?.let {
            Button(
                    text = stringResource(R.string.library_id_4030),
                    buttonType = ButtonType.Primary,
                    buttonSize = ButtonSize.Large,
                    onClick = { onSelectColor(it) },
                    modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .fillMaxWidth()
                            .padding(ContactsDimens.contentPadding)
                            .testTag("KeyTagPairing.Screen.startPairingButton")
            )
        }
    }
}
