package com.selvozo.domain.panel.model.locks

import android.os.Parcel
import android.os.Parcelable

/**
 * The Lock Model Class
 *
 * @property label Door lock name.
 * @property id - door lock id
 * @property serial Door lock serial number.
 * @property status Door lock status, "lock" -> LOCKED / "unlock" -> UNLOCKED / anything else -> UNKNOWN.
 * @property isAutoLockEnabled - whether auto lock is enabled on the door lock
 * @property manufacturer -  door lock manufacturer details
 * @property soundLevel Door lock volume level
 * @property lastChanged Door lock's last modified time
 * @property selectedLanguage selected language on the door lock
 */

data class LockModel(
    val label: String? = null,
    val id: Int? = null,
    val serial: String? = null,
    val status: String? = null,
    val isAutoLockEnabled: Boolean = false,
    val manufacturer: LockManufacturerModel,
    val soundLevel: SoundLevelModel? = SoundLevelModel.UNKNOWN,
    val lastChanged: String? = null,
    val selectedLanguage: LockLanguageModel? = null
) : Parcelable {
    /**
     * Must mirror writeToParcel step for step. Each nullable Int, enum or nested object is
     * preceded by an int flag, 0 for null and nonzero for present.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        LockManufacturerModel.createFromParcel(parcel),
        parcel.readInt().let {
            // The name is read only after the flag. A name with no matching SoundLevelModel
            // constant throws IllegalArgumentException.
            if (it == 0) null else enumValueOf<SoundLevelModel>(parcel.readString()!!)
        },
        parcel.readString(),
        if (parcel.readInt() != 0) LockLanguageModel.createFromParcel(parcel) else null,
    )

    /**
     * Matches the raw status string, so null, "lock " or any other text maps to Unknown.
     */
    val lockStatus: LockStatusModel
        get() = when (status) {
            LockStatusModel.Locked.value -> LockStatusModel.Locked
            LockStatusModel.Unlocked.value -> LockStatusModel.Unlocked
            else -> LockStatusModel.Unknown
        }

    val isLocked: Boolean
        get() = LockStatusModel.Locked == lockStatus

    val isUnlocked: Boolean
        get() = LockStatusModel.Unlocked == lockStatus

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        // nullable values are preceded by a presence flag
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(serial)
        parcel.writeString(status)
        parcel.writeInt(if (isAutoLockEnabled) 1 else 0)
        // Written inline with no flag because manufacturer is never null; the reader calls
        // LockManufacturerModel.createFromParcel at the same point.
        manufacturer.writeToParcel(parcel, flags)
        if (soundLevel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Sent by enum name rather than value, so renaming a constant changes what the reader
            // must accept.
            parcel.writeString(soundLevel.name)
        }
        parcel.writeString(lastChanged)
        if (selectedLanguage == null) {
            parcel.writeInt(0)
            // Ends the write early, so selectedLanguage must stay the last field or fields added
            // after it would be skipped when it is null.
            return
        }
        parcel.writeInt(1)
        selectedLanguage.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LockModel> {
        override fun createFromParcel(parcel: Parcel): LockModel {
            return LockModel(parcel)
        }

        override fun newArray(size: Int): Array<LockModel?> {
            return arrayOfNulls(size)
        }
    }
}
