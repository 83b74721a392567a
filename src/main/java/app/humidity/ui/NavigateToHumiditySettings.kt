/*
 * Navigation direction to humidity settings that packs the section models as a parcelable array
 * under "data". A fresh Bundle is built on each read of arguments.
 */
package app.humidity.ui

import android.os.Bundle
import com.selvozo.crow.R
import androidx.navigation.NavDirections
import com.selvozo.domain.humidity.model.SectionHumidityModel

data class NavigateToHumiditySettings(
    val data: Array<SectionHumidityModel>,
) : NavDirections {
    override val actionId: Int
        get() = R.id.navigateToHumiditySettings

    override val arguments: Bundle
        get() = Bundle().apply {
            putParcelableArray("data", data)
        }
}
