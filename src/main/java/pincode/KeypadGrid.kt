/*
 * Lays out twelve cells in a fixed three-column lazy grid. The digits 1 to 9 fill the first three
 * rows, then come a blank cell, 0 and delete. This puts 0 under 8 and delete under 9. Each key
 * forwards its action to onKey.
 */
package pincode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.panel.ui.JupiterContext

@Composable
internal fun KeypadGrid(
  modifier: Modifier = Modifier,
  onKey: (KeypadAction) -> Unit,
) {
  JupiterContext {
    // Rows are 16dp apart and columns 32dp apart.
    LazyVerticalGrid(
      columns = GridCells.Fixed(count = 3),
      modifier = modifier
        .padding(top = 16.dp, bottom = 30.dp)
        .testTag("PinCode.Screen.Keypad"),
      verticalArrangement = Arrangement.spacedBy(16.dp),
      horizontalArrangement = Arrangement.spacedBy(32.dp),
    ) {
      (1..9).forEach { digit ->
        item {
          KeypadContent(
            action = KeypadAction.Numeric(digit),
            onKey = { onKey(it) }
          )
        }
      }
      // Empty cell left of the zero key
      item { }
      // The nine digits fill indexes 0 to 8 and the blank cell is index 9. That puts zero at index
      // 10, the middle of the fourth row.
      item {
        KeypadContent(
          action = KeypadAction.Numeric(0),
          onKey = { onKey(it) }
        )
      }
      // Index 11, the last column of the fourth row.
      item {
        KeypadContent(
          action = KeypadAction.Delete,
          onKey = { onKey(it) }
        )
      }
    }
  }
}
