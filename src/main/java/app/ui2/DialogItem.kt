/*
 * Models dialog rows as a closed set: a header keyed by an optional PlaceKey, or a sensor card.
 */
package app.ui2

import app.lanredex.sensors.SensorCardData
import com.selvozo.models.lanredex.PlaceKey

sealed interface DialogItem
{
  data class Header<T>(val data: PlaceKey?):
          DialogItem

  data class Content<V : android.os.Parcelable>(val data: SensorCardData<V>): DialogItem
}
