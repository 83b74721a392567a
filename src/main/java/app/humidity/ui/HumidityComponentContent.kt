/*
 * Renders one humidity component as a styled text block: the model is turned into an item spec,
 * whose optional icon and style feed a StyledTextBlock sized and padded from shared panel
 * dimension objects.
 */
package app.humidity.ui

import androidx.compose.runtime.Composable
import com.selvozo.domain.humidity.model.HumidityComponentModel
import app.panel.ui.ContactsDimens
import app.panel.ui.Dimens as ListItemDimens
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.res.painterResource
import app.panel.ui.BoxDimens
import app.panel.ui.IconDimens
import app.ui2.ComposeWidgets.StyledTextBlock

@Suppress("FunctionName")
@Composable
fun HumidityComponentContent(componentKind: HumidityComponentModel) {
    val spec = componentKind.toHumidityItem()
    // A null iconId gives a null painter, so painterResource is never called and no resource
    // lookup happens.
    StyledTextBlock(
        painter = spec.iconId?.let { painterResource(it) },
        style = spec.style,
        width = IconDimens.iconSize,
        height = BoxDimens.boxSize,
        padding = PaddingValues(horizontal = ContactsDimens.horizontalPadding, vertical = ListItemDimens.verticalPadding),
    )
}
