/*
 * Pairs a SoundLevelModel with a label, which toString returns, and moves both through a Parcel
 * with the level stored by its enum name.
 */
package com.selvozo.domain.panel.model.locks

import android.os.Parcel
import android.os.Parcelable

class VolumeLevelModel(
    val id: SoundLevelModel,
    private val label: String
) : Parcelable {
    /**
     * enumValueOf turns the stored name back into the level and throws on a name SoundLevelModel
     * lacks; label follows, non-null.
     */
    constructor(parcel: Parcel) : this(
        enumValueOf<SoundLevelModel>(parcel.readString()!!),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id.name)
        parcel.writeString(label)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return label
    }

    companion object CREATOR : Parcelable.Creator<VolumeLevelModel> {
        override fun createFromParcel(parcel: Parcel): VolumeLevelModel {
            return VolumeLevelModel(parcel)
        }

        override fun newArray(size: Int): Array<VolumeLevelModel?> {
            return arrayOfNulls(size)
        }
    }
}
