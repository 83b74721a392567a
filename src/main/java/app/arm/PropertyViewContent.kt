/*
 * Lays out one row for the selected property, with its name and an info line on the left and a
 * dropdown button on the right when there are several properties. The collapsed flag switches the
 * name to the smaller style and hides the info line with a fade and a vertical shrink. The
 * caller's modifier applies only to the row, which is capped in width, filled with the theme
 * background and tagged for automation lookup.
 */
package app.arm

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.panel.ui.PanelTheme
import app.panel.ui.AppTheme
import app.panel.ui.maxContentWidth
import app.ui.automationTag
import app.ui.text.limitFontScale
import com.selvozo.jupiter.models.PropertyPresentationModel

@Composable
internal fun AppTheme.PropertyViewContent(
    modifier: Modifier,
    theme: PanelTheme,
    propertyModel: PropertyPresentationModel,
    openTelmeTix: () -> Unit
) {
    Column {
        // Padding is applied after the background, so the background also fills the 16 dp
        // horizontal and 10 dp vertical padding.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .widthIn(max = maxContentWidth - 20.dp)
                .background(theme.background, RectangleShape)
                .automationTag("PropertyView")
                .padding(16.dp, 10.dp)
        ) {
            // A weight of 1 gives the text column all the width the dropdown button does not use,
            // which keeps the button at the end.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically)
            ) {
                // Long names are cut at two lines with an ellipsis, and only the text style
                // depends on the collapsed flag.
                Text(
                    text = propertyModel.propertyName,
                    modifier = Modifier.testTag("property_name"),
                    color = theme.primary,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = if (propertyModel.displayCollapsed) limitFontScale(AppTheme.typography.small, 1.25f) else limitFontScale(AppTheme.typography.body, 1.25f),
                )
                // Merging descendants lets accessibility services read the info line as one node.
                AnimatedVisibility(
                    visible = !propertyModel.displayCollapsed,
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .semantics(mergeDescendants = true) {},
                    enter = fadeIn(),
                    exit = fadeOut() + shrinkVertically()
                ) {
                    Box {
                        Text(text = propertyModel.info.infoText)
                    }
                }
            }
            // When the flag is false the content is empty, so the button animates in and out
            // instead of vanishing at once.
            AnimatedContent(targetState = propertyModel.multipleProperties) { multipleProperties ->
                if (multipleProperties) {
                    IconButton(onClick = openTelmeTix) {
                        Icon(Icons.Filled.ArrowDropDown, contentDescription = null, tint = theme.primary)
                    }
                }
            }
        }
    }
}
