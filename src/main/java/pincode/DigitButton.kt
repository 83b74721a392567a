/*
 * Draws one numeric key: a box with a 1dp circular border and its digit centred. A tap plays a
 * long-press haptic and then sends the same Numeric action to onKey. The test tag ends in the
 * digit. For example, 7 gives "PinCode.Screen.Keypad.Button7".
 */
package pincode

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.panel.ui.JupiterContext
import app.text.adjustTextStyle

@Composable
internal fun DigitButton(
  digitKey: KeypadAction.Numeric,
  onKey: (KeypadAction) -> Unit,
  modifier: Modifier,
) {
  val hapticFeedback = LocalHapticFeedback.current
  JupiterContext {
    val actionKey = digitKey.number
    // The border is applied before clickable, so it sits outside the click ripple. The incoming
    // modifier already clips to a circle.
    val clickableModifier =
      modifier
        .border(1.dp, colors.neutral.border, CircleShape)
        .clickable(onClick = {
          hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
          onKey(digitKey)
        })
        .testTag("PinCode.Screen.Keypad.Button" + actionKey)

    Box(
      contentAlignment = Alignment.Center,
      modifier = clickableModifier
    ) {
      // Uses the title style with medium weight, passed through adjustTextStyle with a factor of
      // 1.1.
      Text(
        text = digitKey.number.toString(),
        style = adjustTextStyle(typography.title.copy(fontWeight = FontWeight.Medium), 1.1f),
      )
    }
  }
}
