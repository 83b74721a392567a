/*
 * Draws a rounded row with a tappable "+ label" text on the left, a thin vertical divider and a
 * borderless text field on the right. The caller owns `expanded`: focus changes inside the row
 * write to it, and it in turn picks the border colour. Each edit first forwards the new text and
 * then calls onSubmit at once. Every keyboard action goes to onKeyEvent.
 */
package app.ui.country

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.theme.LocalAppTypography

@Composable
fun AddFieldContent(
    label: String,
    count: Int?,
    expanded: MutableState<Boolean>,
    onTextChange: (String) -> Unit,
    onAddClick: () -> Unit,
    inputText: String,
    onSubmit: () -> Unit,
    onKeyEvent: KeyboardActionScope.() -> Unit
) {
    // The first matching branch wins, so a non-null count shows primary even while focused. For
    // example, count = 3 with expanded = true gives primary. Only the nullness of count matters
    // here.
    val color = when {
        count != null -> MaterialTheme.colors.primary
        expanded.value -> MaterialTheme.colors.secondary
        else -> Color.Transparent
    }

    // onFocusChanged on the row sees focus from the text field inside it. Writing that to
    // `expanded` recomposes with the secondary border when count is null.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colors.surface)
            .onFocusChanged { expanded.value = it.isFocused }
            .border(1.dp, color, RoundedCornerShape(12.dp))
    ) {
        // Weights 0.3 and 0.7 split the row's width between the label and the field. Only this
        // label reacts to taps with onAddClick.
        AppText(
            "+ $label",
            modifier = Modifier.weight(0.3f).align(Alignment.CenterVertically).clickable { onAddClick() },
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.label.copy(color = MaterialTheme.colors.secondary),
        )
        // The 1dp-wide, 32dp-tall divider acts as a vertical separator between the label and the
        // field.
        Divider(
            modifier = Modifier
                .background(MaterialTheme.colors.onSurface.copy(alpha = 0.3f))
                .align(Alignment.CenterVertically)
                .height(32.dp)
                .width(1.dp)
        )
        // All outline colours are transparent, so only the row's own border shows. The placeholder
        // text appears while inputText is empty, and the keyboard opens in phone layout with a
        // Done action.
        OutlinedTextField(
            value = inputText,
            onValueChange = { text ->
                onTextChange(text)
                onSubmit()
            },
            modifier = Modifier.weight(0.7f),
            textStyle = LocalAppTypography.current.body,
            placeholder = { ProgressIndicatorPreview() },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onAny = onKeyEvent),
            colors = TextFieldDefaults.outlinedTextFieldColors(
                backgroundColor = Color.Transparent,
                focusedBorderColor = Color.Transparent,
                unfocusedBorderColor = Color.Transparent,
                disabledBorderColor = Color.Transparent,
            ),
        )
    }
}
