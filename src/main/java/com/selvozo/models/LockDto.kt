/*
 * Describes one lock and its settings, read from JSON with capitalized names through Moshi's
 * generated adapter and passed between Android components as a Parcelable. The parcel format is
 * written by hand. writeToParcel writes the fields in constructor order, and Creator reads them
 * back in that same order, so the two must always change together.
 */
package com.selvozo.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class LockDto (
    @Json(name = "Label") val label: String? = null,
    @Json(name = "Id") val id: Int? = null,
    @Json(name = "Serial") val serial: String? = null,
    @Json(name = "Manufacturer") val lockManufacturer: String? = null,
    @Json(name = "Model") val lockModel: String? = null,
    @Json(name = "Status") val status: String? = null,
    @Json(name = "SoundLevel") val soundLevel: SoundLevel? = SoundLevel.UNKNOWN,
    @Json(name = "AutoLockEnabled") val isAutoLockEnabled: Boolean = false,
    @Json(name = "LastChanged") val lastChanged: String? = null,
    @Json(name = "SelectedLanguage") val selectedLanguage: LanguageDto? = null
) : Parcelable {

    /**
     * Rebuilds a LockDto by reading values by position, in the order writeToParcel wrote them.
     * Each presence flag is read before its optional value, so a change of order on either side
     * shifts every later field.
     */
    class Creator : Parcelable.Creator<LockDto> {
        override fun createFromParcel(`in`: Parcel): LockDto = LockDto(
            `in`.readString(),
            if (`in`.readInt() == 0) null else `in`.readInt(),
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            if (`in`.readInt() == 0) null else SoundLevel.CREATOR.createFromParcel(`in`),
            `in`.readInt() != 0,
            `in`.readString(),
            if (`in`.readInt() != 0) parcelableCreator<LanguageDto>().createFromParcel(`in`) else null
        )

        override fun newArray(size: Int): Array<LockDto?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LockDto> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(serial)
        dest.writeString(lockManufacturer)
        dest.writeString(lockModel)
        dest.writeString(status)
        if (soundLevel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            soundLevel.writeToParcel(dest, flags)
        }
        // The boolean is stored as 1 or 0 and read back as true for any nonzero int.
        dest.writeInt(if (isAutoLockEnabled) 1 else 0)
        dest.writeString(lastChanged)
        if (selectedLanguage == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            selectedLanguage.writeToParcel(dest, flags)
        }
    }
}
