package com.selvozo.models.lanredex

import android.os.Parcel
import android.os.Parcelable
import xg.f_2
import xg.g_2

@g_2(generateAdapter = true)
data class EntranceDeviceDto(
    @f_2(name = "Id") val id: String? = null,
    @f_2(name = "Name") val name: String? = null,
    @f_2(name = "Type") val type: EntranceType = EntranceType.UNKNOWN,
    @f_2(name = "Closed") val closed: Boolean = false,
    @f_2(name = "LowBattery") val lowBattery: Boolean = false,
    @f_2(name = "Alarm") val alarm: Boolean = false,
    @f_2(name = "SerialString") val serial: String? = null,
    @f_2(name = "LastChanged") val lastChanged: String? = null,
    @f_2(name = "MountIndex") val mountIndex: Int? = null,
    @f_2(name = "MountType") val mountType: MountType? = MountType.UNKNOWN,
    @f_2(name = "ChimeSettings") val chime: ChimeDto? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        // The constant name is read back with EntranceType.valueOf. type is non-null, so the read
        // never sees null.
        dest.writeString(type.name)
        // Booleans are stored as 1 or 0 and read back as != 0.
        dest.writeInt(if (closed) 1 else 0)
        dest.writeInt(if (lowBattery) 1 else 0)
        dest.writeInt(if (alarm) 1 else 0)
        dest.writeString(serial)
        dest.writeString(lastChanged)
        // Nullable fields get a 0/1 presence flag first. createFromParcel reads the flag before
        // deciding whether a value follows.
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
            // Chime's fields are written inline here and read back by ChimeDto.CREATOR from the
            // same position.
            chime.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<EntranceDeviceDto> {
        override fun createFromParcel(parcel: Parcel): EntranceDeviceDto {
            // Every field is read in exactly the order writeToParcel writes it. Moving one field
            // on either side shifts every later read.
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
