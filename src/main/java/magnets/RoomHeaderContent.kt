/*
 * Returns a header slot for a box layout that draws the 48dp place icon picked from the room's
 * key; with no content description, accessibility services skip it.
 */
package magnets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.lanredex.place.PlaceResources
import com.selvozo.models.lanredex.RoomEntrancesDto

internal fun RoomHeaderContent(roomEntrances: RoomEntrancesDto): @Composable BoxScope.() -> Unit = {
    Image(
        painter = painterResource(PlaceResources.getPlaceIconRes(roomEntrances.key)),
        contentDescription = null,
        modifier = Modifier.size(48.dp)
    )
}
