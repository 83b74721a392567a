/*
 * Renders the humidity live-app tile. Inside JupiterContext, liveAppContent takes the state,
 * icons, footers and scale, and hands a possibly null WelvaRioUiModel to a card. The card shows
 * the humidity percentage at the trailing end, the shared humidity icon at the leading end, and a
 * column with the place name and mode description. A null model shows "__%", and the place and
 * description rows are left out. Each text carries a test tag so UI tests can find it.
 */
package welvario

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import app.liveapp.liveAppContent
import app.panel.ui.AppTheme
import app.panel.ui.JupiterContext
import app.paging.withTestTag
import ui.scaledStyle
import app.ui2.JupiterCard
import com.selvozo.crow.R
import com.selvozo.crow.home.allefen.humidity.model.WelvaRioUiModel
import com.selvozo.jupiter.models.liveapp.LiveAppState

@Composable
fun WelvaRio(
    liveAppState: LiveAppState<WelvaRioUiModel>,
    footerString: String,
    shortFooterString: String,
    modifier: Modifier = Modifier,
    showFooter: Boolean = false,
    scale: Float = 1f,
    onClick: () -> Unit,
) {
    JupiterContext {
        // The same drawable serves as icon and fallback. showFooter is passed as showWarning.
        // scale sets the content scale here and the card elevation below.
        liveAppContent(
            liveAppState = liveAppState,
            iconRes = R.drawable.lapp_humidity,
            footerString = footerString,
            shortFooterString = shortFooterString,
            fallbackIconRes = R.drawable.lapp_humidity,
            modifier = modifier,
            scale = scale,
            defaultValue = "__%",
            showWarning = showFooter,
            onClick = onClick,
            content = { uiModel: WelvaRioUiModel? ->
                // Value under the icon, then the place and the mode description.
                JupiterCard(
                    data = uiModel,
                    trailing = {
                        val humidity = uiModel?.humidityValue ?: "__"
                        val style = scaledStyle(AppTheme.typography.headline, 1.2f)
                        Text(
                            text = "$humidity%",
                            style = style,
                            modifier = Modifier.withTestTag("qa-average-humidity"),
                            maxLines = 1,
                        )
                    },
                    leading = HumidityIconHolder.iconLambda,
                    topRight = {},
                    content = { Column {
                        // The location row appears only when placeKey is non-null. The index
                        // follows after a space: placeKey "Room" with index 2 gives "Room 2", and
                        // a null index gives "Room".
                        uiModel?.placeKey?.let { placeKey ->
                            val number = uiModel.placeIndex?.let { " $it" } ?: ""
                            // The title is scaled by 1.5, the humidity headline by 1.2, and the
                            // description body by 1.3 with a 16sp line height.
                            val style = scaledStyle(AppTheme.typography.title, 1.5f)
                            Text(
                                text = "$placeKey$number",
                                style = style,
                                modifier = Modifier.withTestTag("qa-humidity-location"),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                            )
                        }
                        // The description gets three lines when there is no location row and two
                        // when there is one, so it can use the freed row.
                        uiModel?.modeDescription?.let {
                            Text(
                                text = it,
                                modifier = Modifier.withTestTag("qa-humidity-description"),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = if (uiModel.placeKey == null) 3 else 2,
                                style =
                                    scaledStyle(AppTheme.typography.body
                                        .copy(lineHeight = 16.sp), 1.3f),
                            )
                        }
                    } },
                    modifier = Modifier.fillMaxWidth().withTestTag("Humidity"),
                    elevation = scale,
                    onClick = onClick,
                )
            },
        )
    }
}
