/*
 * Renders a titled phone-input section inside SwitchContent, which receives showContent and the
 * modifier and hosts a title row, a PhoneField row and an optional caption. Each PhoneField change
 * calls onToggle with the validity flag before onEdit with the two values. One action icon calls
 * onAction, and showContent decides whether it sits in the title row or beside the field.
 */
package app.compose2

import androidx.compose.foundation.layout.Row
import com.selvozo.crow.R
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.panel.ui.JupiterContext
import app.ui2.PhoneField

@Composable
internal fun PhoneSectionCard(
    showContent: Boolean, modifier: Modifier, title: String,
    subtitle: String?, expanded: Boolean, enabled: Boolean,
    onAction: () -> Unit,
    primaryLabel: String, secondaryLabel: String, onToggle: (Boolean) -> Unit,
    onEdit: (String, String) -> Unit
) {
    JupiterContext {
        SwitchContent(showContent, modifier) {
            Row {
                Text(text = title, modifier = Modifier.alignByBaseline(), style = typography.body)
                Spacer(modifier = Modifier.weight(1.0F))
                // The edit icon appears only when expanded, enabled and showContent are all true;
                // for example, with expanded=true, enabled=true and showContent=false, the action
                // becomes the call icon in the next row.
                if (expanded && showContent && enabled)
                    IconButton(onClick = onAction) {
                        Icon(
                            modifier = Modifier.size(24.dp),
                            painter = painterResource(id = R.drawable.ic_baseline_mode_edit_48),
                            contentDescription = stringResource(id = R.string.edit)
                        )
                    }
            }
            Row(modifier = Modifier.padding(top = 8.dp)) {
                PhoneField(
                    primaryLabel, secondaryLabel,
                    { first, second, valid ->
                        onToggle(valid)
                        onEdit(first, second)
                    },
                    modifier = Modifier.weight(1.0F), enabled = enabled
                )
                // This repeats the title-row condition with showContent negated, so at most one of
                // the two icons is shown, and both call onAction.
                if (expanded && !showContent && enabled)
                    IconButton(onClick = onAction) {
                        Icon(
                            modifier = Modifier.size(24.dp),
                            painter = painterResource(id = R.drawable.ic_action_call),
                            contentDescription = stringResource(id = R.string.edit)
                        )
                    }
            }
            // A null subtitle leaves out the caption entirely.
            subtitle?.let {
                Text(modifier = Modifier.padding(top = 8.dp), text = it, style = typography.caption)
            }
        }
    }
}
