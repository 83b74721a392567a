/*
 * Groups places under a named section with an optional key and an average text, and parcels the
 * group for Android. Fields are written as name, flagged key name, counted place records, then
 * averageHumidity. The Creator reads them back in exactly that order and hands each place to
 * PlaceHumidityModel's reader.
 */
package com.selvozo.domain.humidity.model

import android.os.Parcel
import android.os.Parcelable
import com.selvozo.models.lanredex.PlaceKey

data class SectionHumidityModel(
    val name: String,
    val key: PlaceKey?,
    val places: List<PlaceHumidityModel>,
    val averageHumidity: String?
) : Parcelable {

    /** Required for Parcelables */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)

        // An int flag of 0 marks a null key, and a 1 means the key's name string follows.
        if (key == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(key.name)
        }

        parcel.writeInt(places.size)
        for (place in places) {
            place.writeToParcel(parcel, flags)
        }
        // The average is written after the places, so the reader must finish every place record
        // before it can reach this string.
        parcel.writeString(averageHumidity)
    }

    class Creator : Parcelable.Creator<SectionHumidityModel> {
        override fun createFromParcel(source: Parcel): SectionHumidityModel {
            // name is non-nullable, so the !! expects the string that writeToParcel wrote first.
            val name = source.readString()!!

            val hasKey = source.readInt() != 0
            // A flagged key is rebuilt from its name string with PlaceKey.valueOf.
            val key =  if (hasKey) {
                PlaceKey.valueOf(source.readString()!!)
            } else {
                null
            }

            val size = source.readInt()
            val places = ArrayList<PlaceHumidityModel>(size)
            repeat(size) {
                places.add(PlaceHumidityModel.CREATOR.createFromParcel(source))
            }
            val averageHumidity = source.readString()

            return SectionHumidityModel(
                name,
                key,
                places,
                averageHumidity
            )
        }

        override fun newArray(size: Int): Array<SectionHumidityModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /** Required for Parcelables, we **must** have this member variable */
        @JvmField
        val CREATOR: Parcelable.Creator<SectionHumidityModel> = SectionHumidityModel.Creator()
    }
}
