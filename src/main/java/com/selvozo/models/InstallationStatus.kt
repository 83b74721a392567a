/*
 * Four installation states that Moshi reads and writes as the JSON strings "0" to "3" via their
 * @Json names, and that cross Android Parcels by constant name.
 */
package com.selvozo.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable

@JsonClass(generateAdapter = false)
enum class InstallationStatus : Parcelable {
    @Json(name = "0") Planned,
    @Json(name = "1") Working,
    @Json(name = "2") CanActivate,
    @Json(name = "3") Active;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<InstallationStatus> {
        override fun createFromParcel(parcel: Parcel): InstallationStatus {
           // An unknown name makes valueOf throw, and a null string makes the !! throw.
           return InstallationStatus.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<InstallationStatus?> {
            return arrayOfNulls(size)
        }
    }
}
