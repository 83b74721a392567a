/*
 * Floor-level model that carries a name, a PlaceKey and its rooms' entrance data, read from JSON
 * through Moshi and passed between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must use the same field order: name, key name, room count, then each
 * room.
 */
package com.selvozo.models.lanredex

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FloorEntrances(
    @Json(name = "Name") val name: String? = null,
    @Json(name = "Key") val key: PlaceKey,
    @Json(name = "Rooms") val rooms: List<RoomEntrances> = emptyList()
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(name)
        // Stores the enum's name, which the Creator turns back into a PlaceKey with valueOf.
        writeString(key.name)
        // Room count followed by each room's own parcel data
        writeInt(rooms.size)
        rooms.forEach { it.writeToParcel(this, flags) }
    }

    class Creator : Parcelable.Creator<FloorEntrances> {
        override fun createFromParcel(parcel: Parcel): FloorEntrances = FloorEntrances(
            parcel.readString(),
            parcel.readString()?.let { PlaceKey.valueOf(it) }!!,
            parcel.readInt().let { size ->
                ArrayList<RoomEntrances>(size).apply {
                    // Each room reads its own fields from the shared parcel, so every room must
                    // consume exactly what it wrote.
                    repeat(size) { add(kotlinx.parcelize.parcelableCreator<RoomEntrances>().createFromParcel(parcel)) }
                }
            }
        )

        override fun newArray(size: Int): Array<FloorEntrances?> = Array(size) { null }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FloorEntrances> = Creator()
    }
}
