/*
 * Shows a place's average humidity as one test-tagged Text. The text is built by PercentLabel from
 * the model's humidity string, using the theme's headline style scaled by a factor of 1.2.
 */
package com.selvozo.crow.home.products.humidity

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.lanredex.sensors.SensorCardData
import app.panel.ui.AppTheme
import androidx.compose.ui.platform.testTag
import app.text.adjustTextStyle as scaleTextStyle
import app.ui.compose3.PercentLabel
import app.panel.ui.toTextStyle
import com.selvozo.domain.humidity.model.PlaceHumidityModel

internal class HumidityCardContent(
  private val theme: AppTheme,
  private val humidityState: SensorCardData<PlaceHumidityModel>
) {
  @Composable
  operator fun invoke() {
    // The same scaled style goes to both PercentLabel and Text, so the built label and the
    // surrounding text render at one size.
    val textStyle = scaleTextStyle(theme.typography.headline.toTextStyle(), 1.2f)
    val modifier = Modifier.testTag("HumidityCard.Humidity")

    Text(
      text = PercentLabel(
        (humidityState.cardData as PlaceHumidityModel).averageHumidity,
        textStyle
      ),
      modifier = modifier,
      style = textStyle
    )
  }
}
