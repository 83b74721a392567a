/*
 * Draws the icon for the place identified by model.key at 48 dp; invoke is a RowScope extension,
 * so it can only be called from inside a row's content.
 */
package app.temperatures.details

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.lanredex.place.PlaceResources
import com.selvozo.domain.temperatures.model.RoomTemperaturesModel
import androidx.compose.ui.graphics.Color

class HeaderTitleContent(private val model: RoomTemperaturesModel) {

    @Composable
    operator fun RowScope.invoke() {
        // A null contentDescription marks the icon as decorative, and an unspecified tint keeps
        // the drawable's own colours.
        Icon(
            painter = painterResource(PlaceResources.getPlaceIconRes(model.key)),
            contentDescription = null,
            modifier = Modifier.size(48.dp),
            tint = Color.Unspecified
        )
    }
}
