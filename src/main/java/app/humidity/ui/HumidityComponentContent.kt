package app.humidity.ui

import androidx.compose.runtime.Composable
import com.selvozo.domain.humidity.model.HumidityComponentModel
import app.panel.ui.ContactsDimens
import app.panel.ui.Dimens as ListItemDimens
import app.ui2.StyledTextBlock

/**
 * The suppression silences the naming check for this capitalised composable function.
 */
@Suppress("FunctionName")
@Composable
fun HumidityComponentContent(componentKind: HumidityComponentModel) {
    // The icon and its style come from a single spec, so they always match for a given component.
    val spec = componentKind.toSensorIconSpec()
    StyledTextBlock(
        iconId = spec.iconId,
        style = spec.style,
        horizontalPadding = ContactsDimens.horizontalPadding,
        verticalPadding = ListItemDimens.verticalPadding,
    )
}
