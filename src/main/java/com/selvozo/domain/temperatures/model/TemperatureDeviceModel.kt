/*
 * Holds one device's temperature reading, mount position and low-battery flag, and makes it
 * Parcelable by hand. writeToParcel writes the fields in a fixed order and
 * Creator.createFromParcel reads them back in that same order, so adding or reordering a field
 * means changing both. The nullable mountIndex and mountType are each written as a 0/1 presence
 * flag followed by the value only when it is 1.
 */
package com.selvozo.domain.temperatures.model

import android.os.Parcel
import android.os.Parcelable

import com.selvozo.models.lanredex.ComponentType
import com.selvozo.models.lanredex.MountType

data class TemperatureDeviceModel(
    val id: String? = null,
    private val label: String? = null,
    private val serialNo: String? = null,
    val temperature: String? = null,
    val deviceId: String? = null,
    val mountIndex: Int? = null,
    val mountType: MountType? = null,
    private val type: String? = null,
    val lowBattery: Boolean = false,
) : Parcelable {

    /**
     * Derived from the private type string on every access; a null type is passed on as "".
     */
    val componentType: ComponentType get() = ComponentType.byApiValue(type ?: "")

    class Creator : Parcelable.Creator<TemperatureDeviceModel> {
        override fun createFromParcel(source: Parcel): TemperatureDeviceModel =
            TemperatureDeviceModel(
                id = source.readString(),
                label = source.readString(),
                serialNo = source.readString(),
                temperature = source.readString(),
                deviceId = source.readString(),
                // A leading 0 marks a null value, otherwise the value follows
                mountIndex = if (source.readInt() == 0) null else source.readInt(),
                mountType = if (source.readInt() != 0) MountType.valueOf(source.readString()!!) else null,
                type = source.readString(),
                lowBattery = source.readInt() != 0,
            )

        override fun newArray(size: Int): Array<TemperatureDeviceModel?> = arrayOfNulls(size)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<TemperatureDeviceModel> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(label)
        dest.writeString(serialNo)
        dest.writeString(temperature)
        dest.writeString(deviceId)
        if (mountIndex == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(mountIndex)
        }
        if (mountType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(mountType.name)
        }
        dest.writeString(type)
        // compareTo(false) writes 1 for true and 0 for false; the reader treats any non-zero value
        // as true.
        dest.writeInt(lowBattery.compareTo(false))
    }
}
