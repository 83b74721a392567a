/*
 * Holds one composable lambda that draws the humidity drawable with top padding at the header icon
 * size. It has no content description, so accessibility services treat it as decorative.
 */
package welvario

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.panel.ui.HeaderSpacing
import com.selvozo.crow.R

internal object HumidityIconHolder {
    /**
     * Because it is kept in an object, every caller passes the same lambda instance.
     */
    val iconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.lapp_humidity),
            modifier =
                Modifier
                    .padding(top = 6.dp)
                    .size(HeaderSpacing.iconSize),
            contentDescription = null,
        )
    }
}
