/*
 * Draws the details page header, a JupiterHeader with the given title, a test tag and 24 dp of
 * bottom padding, whose content slot holds the place icon from HumidityHeaderContent.
 */
package app.humidity.ui

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.paging.withTestTag
import app.ui2.JupiterHeader
import com.selvozo.domain.humidity.model.PlaceHumidityModel

@Composable
internal fun HumidityDetailsHeaderContent(
    title: String,
    humidity: PlaceHumidityModel
) {
    JupiterHeader(
        title = title,
        modifier = Modifier.withTestTag("HumidityDetails.Header").padding(bottom = 24.dp),
    ) {
        HumidityHeaderContent(humidity)
    }
}
