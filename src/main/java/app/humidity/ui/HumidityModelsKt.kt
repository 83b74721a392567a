/*
 * Mapping helpers for humidity models: one turns a component into an icon spec, the other totals
 * places across sections.
 */
package app.humidity.ui

import app.flow.update.ComponentMapping
import app.ui2.BannerVariant
import app.ui2.SensorIconSpec
import com.selvozo.domain.humidity.model.HumidityComponentModel
import com.selvozo.domain.humidity.model.SectionHumidityModel
import kotlinx.collections.immutable.PersistentList

/**
 * A low battery selects the Caution variant, otherwise White.
 */
internal fun HumidityComponentModel.toHumidityItem(): SensorIconSpec = SensorIconSpec(
    iconId = ComponentMapping.iconId(componentType, null),
    style = if (lowBattery) {
        BannerVariant.Caution
    } else {
        BannerVariant.White
    },
)

/**
 * An empty list gives 0, and sections with 2 and 3 places give 5.
 */
internal fun PersistentList<SectionHumidityModel>.countPlaces(): Int = sumOf { it.places.size }
