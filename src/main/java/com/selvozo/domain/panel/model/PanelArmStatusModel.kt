/*
 * Keeps the four arm states as an enum that can travel in a Parcel. writeToParcel stores the
 * constant's name, and CREATOR rebuilds the constant from it with valueOf.
 */
package com.selvozo.domain.panel.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents a set of general arm states
 */
enum class PanelArmStatusModel : Parcelable {
    Unknown,
    Disarmed,
    ArmedTotal,
    ArmedPartial;

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PanelArmStatusModel> = object : Parcelable.Creator<PanelArmStatusModel> {
            override fun createFromParcel(parcel: Parcel): PanelArmStatusModel {
                // A null string or a name that is not one of the constants throws here.
                return PanelArmStatusModel.valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<PanelArmStatusModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }
}
