/*
 * Holds the state of an entrance device, read from JSON with a default for every field and passed
 * between Android components as a Parcel. writeToParcel and Creator.createFromParcel share one
 * flat layout, so adding, removing or reordering a field means changing both in the same way.
 */
package com.selvozo.models.lanredex

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EntranceDeviceDto(
    @Json(name = "Id") val id: String? = null,
    @Json(name = "Name") val name: String? = null,
    @Json(name = "Type") val type: EntranceType = EntranceType.UNKNOWN,
    @Json(name = "Closed") val closed: Boolean = false,
    @Json(name = "LowBattery") val lowBattery: Boolean = false,
    @Json(name = "Alarm") val alarm: Boolean = false,
    @Json(name = "SerialString") val serial: String? = null,
    @Json(name = "LastChanged") val lastChanged: String? = null,
    @Json(name = "MountIndex") val mountIndex: Int? = null,
    @Json(name = "MountType") val mountType: MountType? = MountType.UNKNOWN,
    @Json(name = "ChimeSettings") val chime: ChimeDto? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The layout is id, name, type as its enum constant name, three booleans as ints 1 or 0,
     * serial and lastChanged, then each nullable non-string field as a 0/1 presence int followed
     * by its value only when the int is 1.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(type.name)
        dest.writeInt(if (closed) 1 else 0)
        dest.writeInt(if (lowBattery) 1 else 0)
        dest.writeInt(if (alarm) 1 else 0)
        dest.writeString(serial)
        dest.writeString(lastChanged)
        // A mountIndex of 5 writes 1 then 5, while null writes just 0, and the reader's first
        // readInt decides whether to read a second.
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
        if (chime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The chime is written inline rather than as its own Parcelable entry, which matches
            // the ChimeDto.CREATOR call on read.
            chime.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<EntranceDeviceDto> {
        override fun createFromParcel(parcel: Parcel): EntranceDeviceDto {
            // Enums come back through valueOf on the stored constant name, not through any JSON
            // mapping, and any non-zero boolean int reads as true.
            return EntranceDeviceDto(
                id = parcel.readString(),
                name = parcel.readString(),
                type = EntranceType.valueOf(parcel.readString()!!),
                closed = parcel.readInt() != 0,
                lowBattery = parcel.readInt() != 0,
                alarm = parcel.readInt() != 0,
                serial = parcel.readString(),
                lastChanged = parcel.readString(),
                mountIndex = if (parcel.readInt() == 0) null else parcel.readInt(),
                mountType = if (parcel.readInt() == 0) null else MountType.valueOf(parcel.readString()!!),
                chime = if (parcel.readInt() == 0) null else ChimeDto.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<EntranceDeviceDto?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EntranceDeviceDto> = Creator()
    }
}
