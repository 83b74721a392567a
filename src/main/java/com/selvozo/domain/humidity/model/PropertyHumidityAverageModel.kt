/*
 * Wraps an optional overall humidity value so it can pass between Android components in a Parcel.
 * A null value is written as a 0 flag alone, and a present value as a 1 flag followed by the
 * double.
 */
package com.selvozo.domain.humidity.model

import android.os.Parcel
import android.os.Parcelable

data class PropertyHumidityAverageModel(
    val humidity: Double?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (humidity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(humidity)
        }
    }

    class Creator : Parcelable.Creator<PropertyHumidityAverageModel> {
        override fun createFromParcel(source: Parcel): PropertyHumidityAverageModel {

            // Any nonzero flag counts as present, so a double must come next. For example, a
            // parcel holding 1 then 55.0 restores a humidity of 55.0.
            val humidity = if (source.readInt() == 0) {
                null
            } else {
                source.readDouble()
            }

            return PropertyHumidityAverageModel(humidity)
        }

        override fun newArray(size: Int): Array<PropertyHumidityAverageModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PropertyHumidityAverageModel> = PropertyHumidityAverageModel.Creator()
    }
}
