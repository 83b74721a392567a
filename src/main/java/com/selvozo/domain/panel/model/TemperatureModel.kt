/*
 * Holds one temperature reading and implements Parcelable by hand so it can be passed inside an
 * Android Parcel.
 */
package com.selvozo.domain.panel.model

import android.os.Parcel
import android.os.Parcelable

data class TemperatureModel(
    val label: String? = null,
    val serialNo: String? = null,
    val temperature: String? = null
): Parcelable {
    /**
     * The write order here must match the read order in createFromParcel, because Parcel values
     * are read back by position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(serialNo)
        dest.writeString(temperature)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TemperatureModel> {
        /**
         * The three readString calls map by position to label, serialNo and temperature.
         */
        override fun createFromParcel(parcel: Parcel): TemperatureModel {
            return TemperatureModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TemperatureModel?> {
            return arrayOfNulls(size)
        }
    }
}
