/*
 * Renders the keypad's delete key as a 32dp icon centred in a box. When tapped it plays a
 * long-press haptic and then passes the given Delete action to onKey. The caller's modifier sets
 * the size and circular clip. This function adds click handling, a test tag and an accessibility
 * description.
 */
package pincode

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.panel.ui.JupiterContext
import com.selvozo.R

@Composable
internal fun DeleteButton(
  deleteKey: KeypadAction.Delete,
  onKey: (KeypadAction) -> Unit,
  modifier: Modifier,
) {
  JupiterContext {
    // Read during composition and captured by the click lambda below, so the haptic fires from the
    // tap handler.
    val hapticFeedback = LocalHapticFeedback.current
    val description = string(R.string.delete_button_description)
    val clickableModifier =
      modifier
        .clickable(onClick = {
          hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
          onKey(deleteKey)
        })
        .testTag("PinCode.Screen.Keypad.ButtonDelete")

    // The spoken description sits on the same clickable node, so accessibility services announce
    // the label together with the action.
    val semanticsModifier =
      clickableModifier.semantics {
        contentDescription = description
      }

    Box(
      contentAlignment = Alignment.Center,
      modifier = semanticsModifier
    ) {
      // The icon has a null description so screen readers do not read the box's label a second
      // time.
      Icon(
        painter = painterResource(R.drawable.delete_button_painter),
        contentDescription = null,
        modifier = Modifier
          .size(32.dp)
          .align(Alignment.Center),
      )
    }
  }
}
