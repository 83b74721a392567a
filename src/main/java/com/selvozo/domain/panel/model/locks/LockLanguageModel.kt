/*
 * Holds an optional id and language for a door lock and moves them through an Android Parcel, as
 * LockModel does when it embeds one.
 */
package com.selvozo.domain.panel.model.locks

import android.os.Parcel
import android.os.Parcelable

/**
 *   Languages supported by door lock
 */
data class LockLanguageModel(
    val id: String? = null,
    val language: String? = null,
) : Parcelable {
    /**
     * Reads id then language, the same order writeToParcel uses; null strings survive the round
     * trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(language)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LockLanguageModel> {
        override fun createFromParcel(parcel: Parcel): LockLanguageModel {
            return LockLanguageModel(parcel)
        }

        override fun newArray(size: Int): Array<LockLanguageModel?> {
            return arrayOfNulls(size)
        }
    }
}
