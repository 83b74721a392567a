/*
 * Navigation directions for the temperature-ordering action, packing the floor array and the
 * orderByRoom flag into the argument Bundle under the keys "data" and "orderByRoom".
 */
package app.onboarding.mapper

import android.os.Bundle
import com.selvozo.crow.R
import androidx.navigation.NavDirections
import com.selvozo.domain.temperatures.model.FloorTemperaturesModel

data class NavigateToTemperatureOrdering(
    val data: Array<FloorTemperaturesModel>,
    val orderByRoom: Boolean,
) : NavDirections {

  override val actionId: Int
    get() = R.id.navigateToTemperatureOrderingAction

  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putParcelableArray("data", this.data)
      result.putBoolean("orderByRoom", this.orderByRoom)
      return result
    }

}
