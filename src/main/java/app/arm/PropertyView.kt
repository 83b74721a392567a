/*
 * Wraps the property content in a panel surface and passes the modifier, theme, model and dropdown
 * callback through unchanged.
 */
package app.arm

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.panel.ui.PanelTheme
import app.panel.ui.PanelSurface
import com.selvozo.jupiter.models.PropertyPresentationModel

@Composable
fun showPropertyView(propertyModel: PropertyPresentationModel, modifier: Modifier = Modifier, theme: PanelTheme, openTelmeTix: () -> Unit) =
    PanelSurface {
        // openTelmeTix runs only from the dropdown button, which appears only when there are
        // several properties.
        PropertyViewContent(
            modifier,
            theme,
            propertyModel = propertyModel,
            openTelmeTix
        )
    }
