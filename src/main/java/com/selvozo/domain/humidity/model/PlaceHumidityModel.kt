/*
 * Carries one place's humidity data between Android components by flattening it into a Parcel and
 * rebuilding it from one. writeToParcel and Creator.createFromParcel must keep the same field
 * order: name, the optional place key, the optional floor key, index, the average text, then a
 * counted list of nested component records.
 */
package com.selvozo.domain.humidity.model

import android.os.Parcel
import android.os.Parcelable
import com.selvozo.models.lanredex.PlaceKey

data class PlaceHumidityModel(
    val name: String? = null,
    val placeKey: PlaceKey? = PlaceKey.UNKNOWN,
    val floorKey: PlaceKey? = PlaceKey.UNKNOWN,
    val index: Int,
    val averageHumidity: String? = null,
    val components: List<HumidityComponentModel>
) : Parcelable {

    /** Required for Parcelables */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)

        // Each nullable key is preceded by an int flag. A 1 means a name string follows and a 0
        // means nothing does, so the reader knows whether to read a string.
        if (placeKey == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(placeKey.name)
        }

        if (floorKey == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(floorKey.name)
        }

        parcel.writeInt(index)
        parcel.writeString(averageHumidity)
        // The count goes first so the reader knows how many records to loop over. For example, two
        // components give the int 2 followed by two component records.
        parcel.writeInt(components.size)
        for (component in components) {
            component.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<PlaceHumidityModel> {
        override fun createFromParcel(source: Parcel): PlaceHumidityModel {
            val name = source.readString()

            // A key that was written as null comes back as null, not as the PlaceKey.UNKNOWN
            // constructor default.
            val hasPlaceKey = source.readInt() != 0
            val placeKey = if (hasPlaceKey) {
                // The !! relies on writeToParcel writing a name string right after a flag of 1.
                // That string is turned back into a PlaceKey with valueOf.
                PlaceKey.valueOf(source.readString()!!)
            } else {
                null
            }

            val hasFloorKey = source.readInt() != 0
            val floorKey = if (hasFloorKey) {
                PlaceKey.valueOf(source.readString()!!)
            } else {
                null
            }

            val index = source.readInt()

            val averageHumidity = source.readString()
            val size = source.readInt()
            // Components are read back in the order they were written, each one starting from the
            // current parcel position.
            val components = ArrayList<HumidityComponentModel>(size)
            repeat(size) {
                components.add(HumidityComponentModel.CREATOR.createFromParcel(source))
            }

            return PlaceHumidityModel(
                name,
                placeKey,
                floorKey,
                index,
                averageHumidity,
                components
            )
        }

        override fun newArray(size: Int): Array<PlaceHumidityModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /** Required for Parcelables, we **must** have this member variable */
        @JvmField
        val CREATOR: Parcelable.Creator<PlaceHumidityModel> = PlaceHumidityModel.Creator()
    }
}
