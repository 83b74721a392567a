/*
 * Parcelable humidity reading for a single component, written as five nullable strings, the
 * component type's name and a low-battery flag, and read back in that exact order.
 */
package com.selvozo.domain.humidity.model

import android.os.Parcel
import android.os.Parcelable
import com.selvozo.models.lanredex.ComponentType

data class HumidityComponentModel(
        val id: String? = null,
        val label: String? = null,
        val serialNo: String? = null,
        val humidity: String? = null,
        val deviceId: String? = null,
        val componentType: ComponentType = ComponentType.UNKNOWN,
        val lowBattery: Boolean = false
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HumidityComponentModel> {
            override fun createFromParcel(parcel: Parcel): HumidityComponentModel {
                return HumidityComponentModel(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        ComponentType.valueOf(parcel.readString()!!),
                        parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<HumidityComponentModel>(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(label)
        dest.writeString(serialNo)
        dest.writeString(humidity)
        dest.writeString(deviceId)
        dest.writeString(componentType.name)
        // The Boolean is stored as 1 or 0; reading treats any nonzero int as true.
        dest.writeInt((if (lowBattery) 1 else 0))
    }

    override fun describeContents() = 0
}
