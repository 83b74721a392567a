/*
 * Models one entrance device that is read from JSON by Moshi and passed between Android components
 * as a Parcelable. The Parcel constructor and writeToParcel are a matched pair: the constructor
 * reads fields in exactly the order writeToParcel writes them, so adding, removing or reordering a
 * field means changing both. Enums travel as their names and are restored with valueOf.
 */
package com.selvozo.models.lanredex

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EntranceDevice(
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
    @Json(name = "ChimeSettings") val chime: Chime? = null
) : Parcelable {
    /**
     * Rebuilds a device from a Parcel filled by writeToParcel. For mountIndex, mountType and chime
     * it first reads a flag: a flag of 0 gives null, and the value itself is read only when the
     * flag is not 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        EntranceType.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else MountType.valueOf(parcel.readString()!!),
        if (parcel.readInt() != 0) kotlinx.parcelize.parcelableCreator<Chime>().createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        // Type is written by name, so the constructor's valueOf throws if the reading side has no
        // constant with that name.
        parcel.writeString(type.name)
        parcel.writeInt(if (closed) 1 else 0)
        parcel.writeInt(if (lowBattery) 1 else 0)
        parcel.writeInt(if (alarm) 1 else 0)
        parcel.writeString(serial)
        parcel.writeString(lastChanged)
        // Nullable values are prefixed with a presence flag
        if (mountIndex == null) {
            parcel.writeInt(0)
        } else {
            // A mountIndex of 3 writes 1 and then 3, while null writes only 0, and the reader
            // relies on this to know whether a value follows.
            parcel.writeInt(1)
            parcel.writeInt(mountIndex)
        }
        if (mountType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(mountType.name)
        }
        if (chime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            chime.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EntranceDevice> {
        override fun createFromParcel(parcel: Parcel): EntranceDevice {
            return EntranceDevice(parcel)
        }

        override fun newArray(size: Int): Array<EntranceDevice?> {
            return arrayOfNulls(size)
        }
    }
}
