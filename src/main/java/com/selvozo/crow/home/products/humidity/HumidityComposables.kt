/*
 * Keeps three stateless composable lambdas in one internal object, so each is created once and the
 * same instance is passed wherever it is used. The snackbar lambda hands snackbar data to
 * ErrorSnackbar. The icon lambda draws the humidity header icon. The preview lambda builds a fixed
 * HumidityState.Success and passes it to HumidityBody. Its model has two sections. The first holds
 * two places: one with a single detector whose battery is fine, and one with four components,
 * three of them reporting low battery. The second section holds one place with one low-battery
 * detector. Together these cover both battery states and both short and long component lists.
 */
package com.selvozo.crow.home.products.humidity

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.panel.ui.HeaderSpacing
import app.ui2.ErrorSnackbar
import com.selvozo.domain.humidity.model.HumidityComponentModel
import com.selvozo.domain.humidity.model.PlaceHumidityModel
import com.selvozo.domain.humidity.model.PropertyHumidityModel
import com.selvozo.domain.humidity.model.SectionHumidityModel
import com.selvozo.models.lanredex.ComponentType
import com.selvozo.models.lanredex.PlaceKey
import com.selvozo.R

/**
 * Stateless composable content used by the humidity screens.
 */
internal object HumidityComposables {

  /**
   * Matches the `(SnackbarData) -> Unit` shape that a Material3 snackbar host takes for its
   * snackbar slot. This means every error message shown through a host that uses this lambda is
   * drawn as an ErrorSnackbar.
   */
  val snackbarHostLambda: @Composable (SnackbarData) -> Unit = { snackbarData ->
    ErrorSnackbar(snackbarData)
  }

  /**
   * The null content description makes accessibility services treat the icon as decorative. The
   * 4.dp top padding moves it down relative to the header, and HeaderSpacing.iconSize keeps it the
   * same size as other header icons. UI tests can locate the icon by the tag string
   * "HumidityCard.Icon", so changing that string changes what they must look up.
   */
  val iconLambda: @Composable () -> Unit = {
    Icon(
      painter = painterResource(R.drawable.humidity_composables_painter),
      contentDescription = null,
      modifier = Modifier
        .padding(top = 4.dp)
        .size(HeaderSpacing.iconSize)
        .testTag("HumidityCard.Icon")
    )
  }

  // Sample data for previewing the humidity body.
  val humidityPreviewContent: @Composable () -> Unit = {
    HumidityBody(
      state = HumidityState.Success(
        PropertyHumidityModel(
          sections = listOf(
            SectionHumidityModel(
              name = "floor",
              key = PlaceKey.CELLAR_PLACE,
              places = listOf(
                PlaceHumidityModel(
                  name = "room",
                  placeKey = PlaceKey.FOOD_STORAGE_PLACE,
                  index = 0,
                  averageHumidity = "23",
                  components = listOf(
                    HumidityComponentModel(
                      componentType = ComponentType.SmokeDetector,
                      lowBattery = false
                    )
                  )
                ),
                PlaceHumidityModel(
                  name = "room",
                  placeKey = PlaceKey.BAR_PLACE,
                  index = 0,
                  averageHumidity = "98",
                  components = listOf(
                    HumidityComponentModel(
                      componentType = ComponentType.SmokeDetector,
                      lowBattery = false
                    ),
                    HumidityComponentModel(
                      componentType = ComponentType.Keypad,
                      lowBattery = true
                    ),
                    HumidityComponentModel(
                      componentType = ComponentType.MagneticContact,
                      lowBattery = true
                    ),
                    HumidityComponentModel(
                      componentType = ComponentType.SmokeDetector,
                      lowBattery = true
                    )
                  )
                )
              ),
              averageHumidity = ""
            ),
            SectionHumidityModel(
              name = "floor",
              key = PlaceKey.ATTIC_PLACE,
              places = listOf(
                PlaceHumidityModel(
                  name = "room",
                  placeKey = PlaceKey.DINING_AREA_PLACE,
                  index = 0,
                  averageHumidity = "4",
                  components = listOf(
                    HumidityComponentModel(
                      componentType = ComponentType.SmokeDetector,
                      lowBattery = true
                    )
                  )
                )
              ),
              averageHumidity = ""
            )
          )
        )
      )
    )
  }
}
