/*
 * Holds one smart plug's state for display and carries it between Android components through a
 * hand-written Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * exactly the same order. Enums travel as their constant names and booleans as 1 or 0. The helper
 * methods derive the switch state, an unknown-state flag and a time zone that falls back to the
 * local zone.
 */
package com.selvozo.domain.evdavo.model

import android.os.Parcel
import android.os.Parcelable
import app.datetime.PanelTimeZone

data class SmartPlugItemModel(
    val id: String,
    val serial: String = "",
    val status: SmartPlugStatusModel,
    val label: String = "",
    val labelMaxLength: Int = 40,
    val type: SmartPlugTypeModel,
    val isOperationInProgress: Boolean = false,
    val timestamp: String?,
    private val timeZone: PanelTimeZone? = null,
    val hasSettingsAccess: Boolean = false,
    val statusChanged: Boolean = true
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(serial)
        // Enums are written by name, and valueOf throws on read if a name no longer matches a
        // constant.
        writeString(status.name)
        writeString(label)
        writeInt(labelMaxLength)
        writeString(type.name)
        // Booleans are stored as 1 or 0 and read back with != 0.
        writeInt(if (isOperationInProgress) 1 else 0)
        writeString(timestamp)
        writeSerializable(timeZone)
        writeInt(if (hasSettingsAccess) 1 else 0)
        writeInt(if (statusChanged) 1 else 0)
    }

    // Falls back to the default panel time zone when none was provided
    fun getPanelTimeZone(): PanelTimeZone {
        return timeZone ?: PanelTimeZone.LocalTimeZone
    }

    fun isSwitchChecked(): Boolean = status == SmartPlugStatusModel.ON

    /**
     * An UNREACHABLE plug with an operation in progress is not reported as unknown.
     */
    fun isUnknownState(): Boolean = !isOperationInProgress &&
            status in listOf(SmartPlugStatusModel.UNKNOWN, SmartPlugStatusModel.UNREACHABLE)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SmartPlugItemModel> =
            object : Parcelable.Creator<SmartPlugItemModel> {
                // Reads by position in the exact write order; each !! throws on a null string,
                // while timestamp is read without one and may stay null.
                override fun createFromParcel(parcel: Parcel): SmartPlugItemModel = with(parcel) {
                    return SmartPlugItemModel(
                        readString()!!,
                        readString()!!,
                        SmartPlugStatusModel.valueOf(readString()!!),
                        readString()!!,
                        readInt(),
                        SmartPlugTypeModel.valueOf(readString()!!),
                        readInt() != 0,
                        readString(),
                        readSerializable() as PanelTimeZone?,
                        readInt() != 0,
                        readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<SmartPlugItemModel?> = arrayOfNulls(size)
            }
    }
}
