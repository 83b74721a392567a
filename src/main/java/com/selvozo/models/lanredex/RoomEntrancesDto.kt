/*
 * Describes a room's entrance devices, deserialized by Moshi and passed between Android components
 * as a Parcelable, with index serving as its Identifiable id. writeToParcel and Creator must agree
 * on field order. That order is name; then, for key and for floorKey, a 0/1 presence flag plus the
 * enum name; then index, the device count, and each device's own parcel form.
 */
package com.selvozo.models.lanredex

import android.os.Parcel
import android.os.Parcelable
import com.selvozo.models.Identifiable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.ArrayList

@JsonClass(generateAdapter = true)
data class RoomEntrancesDto (
    @Json(name = "Name")
    val name: String? = null,

    @Json(name = "Key")
    val key: PlaceKey? = PlaceKey.UNKNOWN,

    val floorKey: PlaceKey?,

    @Json(name = "Index")
    val index: Int = Int.MIN_VALUE,

    @Json(name = "Devices")
    val devices: List<EntranceDeviceDto> = emptyList()
) : Parcelable, Identifiable {

    /**
     * An absent Index gives the default Int.MIN_VALUE, so all such rooms share one id.
     */
    override val id: Any
        get() = index

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // Nullable enums are written with a flag so that the reader knows whether a name string
        // follows.
        if (key == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeString(key.name)
        }
        if (floorKey == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeString(floorKey.name)
        }
        dest.writeInt(index)
        dest.writeInt(devices.size)
        for (device in devices) {
            device.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomEntrancesDto> = Creator()
    }

    class Creator : Parcelable.Creator<RoomEntrancesDto> {
        override fun createFromParcel(parcel: Parcel): RoomEntrancesDto {
            val name = parcel.readString()
            // valueOf throws IllegalArgumentException if the stored name matches no PlaceKey
            // constant.
            val key = if(parcel.readInt() == 0) null else PlaceKey.valueOf(parcel.readString()!!)
            val floorKey = if(parcel.readInt() == 0) null else PlaceKey.valueOf(parcel.readString()!!)
            val index = parcel.readInt()
            val size = parcel.readInt()
            // The count sets the list's initial capacity and how many devices are read next.
            val tempList = ArrayList<EntranceDeviceDto>(size)
            for (i in 0 until size) {
                tempList.add(EntranceDeviceDto.CREATOR.createFromParcel(parcel))
            }

            return RoomEntrancesDto(
                name,
                key,
                floorKey,
                index,
                tempList
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<RoomEntrancesDto>(size)
    }
}
