/*
 * Parcelable holder for one wifi network, written to and read from a parcel in the order name,
 * connected, radioLevel, encryptionType.
 */
package app.wifi.settings

import android.os.Parcel
import android.os.Parcelable

/**
 * A class to hold information about a wifi network.
 */
data class WifiClientModel(
    val radioLevel: Int,
    val encryptionType: Int,
    val name: String,
    val connected: Boolean
) :
    Parcelable {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<WifiClientModel> = object : Parcelable.Creator<WifiClientModel> {
            // Reads must follow the order used by writeToParcel exactly, since changing one
            // without the other shifts every field. readString()!! throws if the string slot is
            // null.
            override fun createFromParcel(parcel: Parcel) =
                WifiClientModel(
                    name = parcel.readString()!!,
                    connected = parcel.readInt() != 0,
                    radioLevel = parcel.readInt(),
                    encryptionType = parcel.readInt()
                )


            override fun newArray(size: Int): Array<WifiClientModel?> = arrayOfNulls(size)
        }
    }

    // Printed and hashed in parcel order: name, connected, radioLevel, encryptionType.
    override fun toString(): String =
        "WifiClientModel(name=$name, connected=$connected, radioLevel=$radioLevel, encryptionType=$encryptionType)"

    /**
     * Combines the fields as ((name * 31 + connected) * 31 + radioLevel) * 31 + encryptionType.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = result * 31 + connected.hashCode()
        result = result * 31 + radioLevel.hashCode()
        return result * 31 + encryptionType.hashCode()
    }

    /**
     * Returning 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // The Boolean is stored as 1 or 0, and reading treats any non-zero int as true.
        parcel.writeInt(if (connected) 1 else 0)
        parcel.writeInt(radioLevel)
        parcel.writeInt(encryptionType)
    }
}
