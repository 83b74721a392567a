/*
 * Describes one temperature device: identifiers, label, serial number, temperature reading, mount
 * position, raw type string and low-battery flag. Moshi builds it from JSON, and Android passes it
 * between components as a Parcelable. writeToParcel and the private Parcel constructor share one
 * field order, so adding or reordering a property means changing both together. getComponentType
 * maps the raw type string onto ComponentType.
 */
package com.selvozo.models.lanredex

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * mountType defaults to MountType.UNKNOWN but stays nullable, so a null value means null was
 * passed explicitly; lowBattery is the only non-nullable property.
 */
@JsonClass(generateAdapter = true)
data class TemperatureDevice(
        @Json(name = "Id")
        val id: String? = null,
        @Json(name = "Label")
        val label: String? = null,
        @Json(name = "SerialNo")
        val serialNo: String? = null,
        @Json(name = "Temperature")
        val temperature: String? = null,
        @Json(name = "DeviceId")
        val deviceId: String? = null,
        @Json(name = "MountIndex")
        val mountIndex: Int? = null,
        @Json(name = "MountType")
        val mountType: MountType? = MountType.UNKNOWN,
        @Json(name = "Type")
        val type: String? = null,
        @Json(name = "LowBattery")
        val lowBattery: Boolean = false
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null)
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else MountType.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(label)
        parcel.writeString(serialNo)
        parcel.writeString(temperature)
        parcel.writeString(deviceId)
        // A null mountIndex is written as a single 0. Otherwise a flag of 1 is followed by the
        // value, so index 3 becomes the ints 1, 3.
        if (mountIndex == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(mountIndex)
        }
        if (mountType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // MountType travels by constant name; reading back a name that no constant matches
            // makes valueOf throw.
            parcel.writeString(mountType.name)
        }
        parcel.writeString(type)
        // The flag is stored as an int, and the reader treats any nonzero value as true.
        parcel.writeInt(if (lowBattery) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Helper method to translate the api type string in TemperatureDevice to type enum
     *
     * @return The ComponentType
     */
    fun getComponentType(): ComponentType {
        // A null type is passed on as an empty string, so byApiValue never receives null.
        return ComponentType.byApiValue(type?: "")
    }

    class Creator : Parcelable.Creator<TemperatureDevice> {
        override fun createFromParcel(parcel: Parcel): TemperatureDevice {
            return TemperatureDevice(parcel)
        }

        override fun newArray(size: Int): Array<TemperatureDevice?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TemperatureDevice> = Creator()
    }
}
