/*
 * Renders the ordering sheet for humidity or temperature by casting the shared arguments to that
 * screen's types and passing them on.
 */
@file:JvmName("OrderingSheetContentKt")

package app.humidity.ui

import androidx.compose.runtime.Composable
import app.onboarding.mapper.OrderingFilterScreen
import app.panel.ui.JupiterContext
import com.selvozo.domain.humidity.model.HumidityOrderingModel
import com.selvozo.domain.humidity.model.SectionHumidityModel
import com.selvozo.domain.preferences.model.GalraVelModel
import com.selvozo.domain.temperatures.model.FloorTemperaturesModel
import com.selvozo.domain.temperatures.model.TemperatureOrderingModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList

/**
 * Shared sheet body. screenType 0 renders the humidity ordering options and any other value renders
 * temperature ordering. ordering is cast to the matching model, so a mismatched type throws.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun OrderingSheetContent(
  settings: GalraVelModel,
  sections: ImmutableList<*>,
  ordering: Any?,
  onSelectRoom: (Boolean) -> Unit,
  onSelectFloor: (Int) -> Unit,
  screenType: Int = 1,
  expanded: Boolean = true,
) {
  // A collapsed sheet composes nothing, so the casts below never run while it is closed.
  if (!expanded) return
  // The default screenType of 1 takes the else branch, so callers that omit it get temperature
  // ordering. The floor callback in that branch maps a null floor to 0.
  when (screenType) {
    // Only the humidity options are wrapped in JupiterContext. The temperature screen is called
    // directly.
    0 -> JupiterContext {
      HumidityOrderingOptions(settings, sections as ImmutableList<SectionHumidityModel>, ordering as HumidityOrderingModel?, onSelectRoom, onSelectFloor)
    }
    else -> OrderingFilterScreen(
      settings,
      (sections as ImmutableList<FloorTemperaturesModel>).toPersistentList(),
      ordering as TemperatureOrderingModel?,
      onSelectRoom,
      { onSelectFloor(it ?: 0) },
    )
  }
}
