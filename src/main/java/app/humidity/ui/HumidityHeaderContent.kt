/*
 * Shows a place's icon at 48 dp, picking the drawable from PlaceResources by the model's placeKey.
 */
package app.humidity.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.lanredex.place.PlaceResources
import com.selvozo.domain.humidity.model.PlaceHumidityModel

@Composable
fun HumidityHeaderContent(
    placeHumidity: PlaceHumidityModel
    ) {
                        // Only placeKey is read from the model, and the null contentDescription
                        // makes accessibility services treat the image as decorative.
                        Image(
                            painter = painterResource(id = PlaceResources.getPlaceIconRes(placeHumidity.placeKey)),
                            contentDescription = null,
                            modifier = Modifier.size(48.dp),
                        )
}
