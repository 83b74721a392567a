/*
 * Carries one place's humidity average across Parcel boundaries with hand-written serialization.
 * Each nullable field is written as an int flag, 0 for null or 1 for present, followed by the
 * value only when it is present. createFromParcel reads the same sequence, so both sides must
 * change together.
 */
package com.selvozo.domain.humidity.model

import android.os.Parcel
import android.os.Parcelable
import com.selvozo.models.lanredex.PlaceKey

data class HumidityAverageModel(
    private val name: String,
    val placeKey: PlaceKey?,
    val placeIndex: Int?,
    val floorKey: PlaceKey?,
    val humidity: Double?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HumidityAverageModel> {
            // Reads fields back in write order; for example name, 0, 1, 3, 0, 1, 45.5 yields null
            // placeKey, placeIndex 3, null floorKey and humidity 45.5.
            override fun createFromParcel(parcel: Parcel) = HumidityAverageModel(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else PlaceKey.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else PlaceKey.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )

            override fun newArray(size: Int) = arrayOfNulls<HumidityAverageModel>(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        if (placeKey == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Keys are written as their name and must round-trip through PlaceKey.valueOf.
            dest.writeString(placeKey.name)
        }
        if (placeIndex == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(placeIndex)
        }
        if (floorKey == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(floorKey.name)
        }
        if (humidity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(humidity)
        }
    }

    override fun describeContents() = 0
}
