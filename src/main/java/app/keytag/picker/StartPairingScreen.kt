/*
 * Builds the static first step of key tag pairing: a wizard header with cancel, an instruction
 * line, and a keypad picture with all rows lit shown beside the tag in the chosen colour. A
 * full-width start button sits at the bottom. The screen holds no state of its own; cancel and
 * start go straight to the caller's lambdas.
 */
@file:JvmName("StartPairingScreen")

package app.keytag.picker

import androidx.compose.foundation.Image
import com.selvozo.crow.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.selvozo.domain.keytags.model.KeyTagColor
import com.selvozo.jupiter.component.ButtonSize
import com.selvozo.jupiter.component.ButtonType
import app.panel.ui.JupiterContext
import app.panel.ui.ScreenPadding
import app.ui2.Button
import app.ui2.WizardStepScaffold

/* Show the keytag pairing page. */

@Composable
fun ShowScreen(
    selectedColor: KeyTagColor,
    onCancel: () -> Unit,
    startPairingClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
  // The texts below read colors and typography without a qualifier, and everything is placed
  // inside this context.
  JupiterContext {
    Column(modifier = modifier.fillMaxSize()) {
      // The next action is an empty lambda and showNext is false, so the header offers only the
      // title and cancel.
      WizardStepScaffold(
          stringResource(id = R.string.keytag_pairing_title),
          onCancel,
          {},
          showNext = false
      )
      // Weight 1f takes all the height left by the header and the button, which pins the button to
      // the bottom.
      Column(modifier = Modifier.weight(1f)) {
        Text(
            text = stringResource(id = R.string.pair_keytag),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(start = 28.dp, top = 32.dp, end = 28.dp),
            color = colors.primary,
            textAlign = TextAlign.Center,
            style = typography.bodyLarge
        )
        // The weights 0.6, 0.15 and 0.25 add up to 1, so they split the width inside the 50 dp
        // side padding: 260 dp inside gives 156, 39 and 65 dp.
        Row(modifier = Modifier.padding(start = 50.dp, top = 40.dp, end = 50.dp)) {
          Column(modifier = Modifier.weight(0.6f)) {
            Text(
                text = stringResource(id = R.string.press_all_and_system_buttons__same_time),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = colors.text.secondary,
                style = typography.bodyMedium
            )
            // Uses the same 0.55 ratio as the animated diagram, so the keypad keeps the same
            // proportions on both screens.
            Column(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .aspectRatio(0.55f)
                    .align(Alignment.CenterHorizontally)
            ) {
              Image(
                  painter = painterResource(id = keyPadImageRes()),
                  contentDescription = null,
                  modifier = Modifier.align(Alignment.Start)
              )
              // Overlay is fixed to the all-rows-on state. Only this layer has a description, so
              // accessibility reads the instruction once for the keypad.
              Image(
                  painter = painterResource(id = R.drawable.ic_keypad_all_rows_on_v2),
                  contentDescription = stringResource(id = R.string.press_all_and_system_buttons__same_time),
                  modifier = Modifier.align(Alignment.Start)
              )
            }
          }
          Spacer(modifier = Modifier.weight(0.15f))
          Column(modifier = Modifier.weight(0.25f)) {
            Text(
                text = stringResource(id = R.string.continue_on_to_take_effect),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = colors.text.secondary,
                textAlign = TextAlign.Center,
                style = typography.bodyMedium
            )
            // End alignment pushes the tag to the right edge of its narrow column, next to the
            // keypad.
            Image(
                painter = painterResource(id = getTagColorIconRes(selectedColor)),
                contentDescription = stringResource(id = R.string.continue_on_to_take_effect),
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(top = 8.dp)
            )
          }
        }
      }
      // The test tag identifies the button in UI tests. Padding applies to the sides and bottom
      // only, so nothing is added above the button.
      Button(
          text = stringResource(id = R.string.start_pairing),
          buttonType = ButtonType.Primary,
          buttonSize = ButtonSize.Large,
          onClick = startPairingClick,
          modifier = Modifier
              .fillMaxWidth()
              .padding(start = ScreenPadding, end = ScreenPadding, bottom = ScreenPadding)
              .testTag("KeyTagPairing.Screen.startPairingButton")
      )
    }
  }
}
