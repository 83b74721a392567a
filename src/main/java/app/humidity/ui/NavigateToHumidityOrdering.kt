/*
 * Navigation action to the ordering destination that packs the sections under "data" and the flag
 * under "orderByRoom". A new Bundle is built each time arguments is read.
 */
package app.humidity.ui

import android.os.Bundle
import com.selvozo.crow.R
import androidx.navigation.NavDirections
import com.selvozo.domain.humidity.model.SectionHumidityModel

data class NavigateToHumidityOrdering(
  val data: Array<SectionHumidityModel>,
  val orderByRoom: Boolean,
) : NavDirections {
  override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putParcelableArray("data", data)
      result.putBoolean("orderByRoom", orderByRoom)
      return result
    }

  override val actionId: Int
    get() = R.id.humidity_roomfloor_ordering
}
