/*
 * Shows one of two ordering screens in a sheet, chosen by screenType: 0 shows the humidity details
 * screen and any other value shows the temperature ordering filter screen. Both branches skip when
 * expanded is unchanged and the composer allows skipping, and they draw nothing while collapsed.
 */
package app.humidity.ui

import androidx.compose.runtime.Composer
import app.onboarding.mapper.TemperatureOrderingScreens
import com.selvozo.domain.humidity.model.HumidityOrderingModel
import com.selvozo.domain.preferences.model.GalraVelModel
import com.selvozo.domain.temperatures.model.TemperatureOrderingModel
import kotlinx.collections.immutable.ImmutableList

class OrderingSheetContent(
  val settings: GalraVelModel,
  val sections: ImmutableList<*>,
  val ordering: Any?,
  val onSelectRoom: (Boolean) -> Unit,
  val onSelectFloor: (Int) -> Unit,
  val screenType: Int,
) : Function3<Boolean, Composer, Int, Unit> {
  override fun invoke(
    expanded: Boolean,
    composer: Composer,
    changed: Int,
  ) {
    when (screenType) {
      0 -> {
        var mask1 = changed
        // When the caller has not said whether expanded changed, the composer is asked.
        if ((mask1 and 6) == 0) {
          mask1 = mask1 or if (composer.changed(expanded)) 4 else 2
        }
        if ((mask1 and 19) == 18 && composer.skipping) {
          composer.skipToGroupEnd()
          return
        }
        if (expanded) {
          val onSelectFloor = this.onSelectFloor
          // Here ordering must be a HumidityOrderingModel or null, or the cast throws
          // ClassCastException. The temperature branch needs a TemperatureOrderingModel in the
          // same way.
          HumidityDetailsScreen(settings, sections, ordering as HumidityOrderingModel?, onSelectRoom, onSelectFloor, null, composer, 0)
        }
      }
      else -> {
        var mask1 = changed
        if ((mask1 and 6) == 0) {
          mask1 = mask1 or if (composer.changed(expanded)) 4 else 2
        }
        if ((mask1 and 19) == 18 && composer.skipping) {
          composer.skipToGroupEnd()
          return
        }
        if (expanded) {
          val onSelectRoom = this.onSelectRoom
          TemperatureOrderingScreens.OrderingFilterScreen(settings, sections, ordering as TemperatureOrderingModel?, onSelectRoom, onSelectFloor, null, composer, 0)
        }
      }
    }
  }
}
