/*
 * Parcelable wrapper around a list of humidity averages, written as an element count followed by
 * each element's own fields. No separator or null flag appears between elements.
 */
package com.selvozo.domain.humidity.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class HumidityAveragesModel(
    val averages: List<HumidityAverageModel> = emptyList()
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HumidityAveragesModel> {
            override fun createFromParcel(parcel: Parcel): HumidityAveragesModel {
                // The count written first sets how many elements follow; a stream starting with 2
                // reads exactly two HumidityAverageModel records, and 0 gives an empty list.
                val size = parcel.readInt()
                val averages = ArrayList<HumidityAverageModel>(size)
                repeat(size) { averages.add(HumidityAverageModel.CREATOR.createFromParcel(parcel)) }
                return HumidityAveragesModel(averages)
            }

            override fun newArray(size: Int) = arrayOfNulls<HumidityAveragesModel>(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(averages.size)
        for (average in averages) {
            average.writeToParcel(dest, flags)
        }
    }

    override fun describeContents() = 0
}
