/*
 * Represents a lock as parsed from JSON and passed between Android components as a Parcelable.
 * JSON keys map to capitalised names through a generated Moshi adapter. The parcel format is
 * written by writeToParcel and read back by Creator in exactly the same field order. Status text
 * is mapped to a LockStatus value on demand rather than stored.
 */
package com.selvozo.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Lock(
        @Json(name = "Label") val label: String? = null,
        @Json(name = "Id") val id: Int? = null,
        @Json(name = "Serial") val serial: String? = null,
        @Json(name = "Status") val status: String? = null,
        @Json(name = "SoundLevel") val soundLevel: SoundLevel? = SoundLevel.UNKNOWN,
        @Json(name = "AutoLockEnabled") val autoLockEnabled: Boolean = false,
        @Json(name = "LastChanged") val lastChanged: String? = null
) : Parcelable {

    /**
     * Matching is exact and case-sensitive, so a null status or any other text, such as "Lock",
     * yields Unknown.
     */
    fun getLockStatus(): LockStatus = when (status) {
        "lock" -> LockStatus.Locked
        "unlock" -> LockStatus.Unlocked
        else -> LockStatus.Unknown
    }

    /**
     * Both checks derive from getLockStatus, so an Unknown status makes each of them false.
     */
    fun isLocked() = (LockStatus.Locked == getLockStatus())
    fun isUnlocked() = (LockStatus.Unlocked == getLockStatus())

    override fun describeContents() = 0

    /**
     * Each write here has a matching read in createFromParcel at the same position; adding,
     * removing or reordering a field on only one side shifts every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(label)
        // Nullable values are prefixed with a presence flag
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        out.writeString(serial)
        out.writeString(status)
        // A null soundLevel is written as the flag 0 alone, which keeps null distinct from UNKNOWN
        // when the lock is rebuilt.
        if (soundLevel == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            soundLevel.writeToParcel(out, flags)
        }
        out.writeInt(if (autoLockEnabled) 1 else 0)
        out.writeString(lastChanged)
    }

    class Creator : Parcelable.Creator<Lock> {
        /**
         * Arguments are evaluated left to right, so the reads follow the write order; for a null
         * id the first readInt returns 0 and the second read is skipped.
         */
        override fun createFromParcel(parcel: Parcel): Lock = Lock(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) SoundLevel.CREATOR.createFromParcel(parcel) else null,
                parcel.readInt() != 0,
                parcel.readString()
        )

        override fun newArray(size: Int): Array<Lock?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Lock> = Creator()
    }
}
