/*
 * Composables for a place's humidity details and for its list of components. PlaceHumidityDetails
 * and PlaceHumidityContent both show PlaceHumidityDetailsContent inside ProvideContent, and the
 * latter also wraps it in a Box that takes the caller's modifier. ComponentHumidityList turns each
 * component into a generic list item with an icon, a reading, a label and an optional low-battery
 * caution. It then lays the items out in an itemColumn, with the footer as trailing content.
 */
package app.humidity.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.flow.update.ComponentMapping
import app.panel.ui.AppTheme
import app.panel.ui.ProvideContent
import app.ui2.ListItem
import app.ui2.itemColumn
import com.selvozo.domain.humidity.model.HumidityComponentModel
import com.selvozo.domain.humidity.model.PlaceHumidityModel
import com.selvozo.models.lanredex.ComponentType
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import com.selvozo.R

@Composable
fun PlaceHumidityDetails(
    model: PlaceHumidityModel,
    placeName: String,
) {
    ProvideContent {
        PlaceHumidityDetailsContent(model, placeName)
    }
}

@Composable
fun PlaceHumidityContent(
    model: PlaceHumidityModel,
    placeName: String,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier) {
        ProvideContent {
            PlaceHumidityDetailsContent(model, placeName)
        }
    }
}

@Composable
internal fun ComponentHumidityList(
    components: ImmutableList<HumidityComponentModel>,
    placeName: String,
    footer: @Composable () -> Unit,
) {
    val context = LocalContext.current

    // position is 1-based, and showPosition is true only when there are at least two components.
    val items = components.mapIndexed { index, component ->
        val position = index + 1
        val showPosition = components.size > 1
        // Remembered separately for each item and rebuilt only when placeName or context changes.
        val onClick: () -> Unit = remember(placeName, context) {
            MultiActionCallback(2, context, placeName)
        }
        var name = AppTheme.getString(
            ComponentMapping.labelRes(component.componentType),
        )
        // Several smoke detectors of one place are told apart by their position
        if (showPosition && component.componentType == ComponentType.SmokeDetectorSync) {
            // With three smoke detectors labelled L, the titles read "L 1", "L 2" and "L 3", while
            // a lone detector keeps the bare label.
            name = "%s %s".format(name, position)
        }
        // A low-battery component gets this caution as its description and is also shown disabled
        // through enabled.
        val caution = if (component.lowBattery) {
            AppTheme.getString(R.string.humidity_screens_kt2)
        } else {
            null
        }
        ListItem.Generic(
            start = {
                HumidityComponentContent(component)
            },
            end = {
                HumidityReadingText(component)
            },
            title = name,
            description = caution,
            enabled = !component.lowBattery,
            onAction = onClick,
        )
    }

    itemColumn(
        items = items.toImmutableList(),
        modifier = Modifier.padding(
            bottom = 16.dp,
        ),
        trailing = footer,
    )
}
