package app.lanredex.sensors

import android.os.Parcelable
import app.ui2.SensorIconSpec
import com.selvozo.models.lanredex.PlaceKey

/**
 * A null placeIndex adds no number after the place name in the card title.
 */
data class SensorCardData<T : Parcelable>(

    val placeKey: PlaceKey?,

    val sensors: List<SensorIconSpec>,

    /**
     * Any object that represents the key data in the sensor card chunk.
     */
    val cardData: T,

    val placeIndex: Int? = null,
)
