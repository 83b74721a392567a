/*
 * Holds one smart plug's data, read from JSON through Moshi and passed between Android components
 * as a Parcelable. The JSON keys are the capitalised names in the @Json annotations, and the
 * Manufacturer key fills the type property. Status text becomes SmartplugStatus values or
 * true/false checks without regard to case, and type text becomes a SmartplugType. Parcel writing
 * and reading go field by field in one fixed order that both sides must share.
 */
package com.selvozo.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale
import com.selvozo.models.evdavo.SmartPlugStatus as SmartplugStatus

@JsonClass(generateAdapter = true)
data class Smartplug(
        @Json(name = "Id")
        var id: String? = null,
        @Json(name = "Label")
        var label: String? = null,
        @Json(name = "PanelId")
        var panelId: String? = null,
        @Json(name = "SerialNo")
        var serialNo: String? = null,
        @Json(name = "Consumption")
        var consumption: String? = null,
        @Json(name = "DisplayScenarios")
        var displayScenarios: Boolean = false,
        @Json(name = "Status")
        var status: String? = null,
        @Json(name = "TimerActive")
        var timerActive: Boolean = false,
        @Json(name = "LastChanged")
        var lastChanged: String? = null,
        @Json(name = "TimerEvents")
        var timerEvents: List<String>? = null,
        @Json(name = "TimerEventsSchedule")
        var timerEventsSchedule: List<String>? = null,
        @Json(name = "Manufacturer")
        var type: String? = null
) : Parcelable {

    fun getSmartplugStatus(): SmartplugStatus {
        // Lowercasing with Locale.ROOT keeps the match independent of the device language. A null
        // status and any unrecognised text both give UNKNOWN; for example, "ON" gives ON, but
        // "standby" gives UNKNOWN.
        when (status?.lowercase(Locale.ROOT)) {
            "on" -> return SmartplugStatus.ON
            "off" -> return SmartplugStatus.OFF
            "unreachable" -> return SmartplugStatus.UNREACHABLE
            "unknown" -> return SmartplugStatus.UNKNOWN
            else -> return SmartplugStatus.UNKNOWN
        }
    }

    /**
     * This is an exact, case-sensitive match on the Manufacturer value; null or any other text,
     * even "outdoor smartplug", counts as INDOOR.
     */
    fun getSmartplugType() = when (type) {
        "Outdoor SmartPlug" -> SmartplugType.OUTDOOR
        else -> SmartplugType.INDOOR
    }

    /**
     * These checks ignore case, and all three are false when status is null or unrecognised.
     */
    val isOff: Boolean
        get() = "off".equals(status, ignoreCase = true)
    val isOn: Boolean
        get() = "on".equals(status, ignoreCase = true)
    val isUnreachable: Boolean
        get() = "unreachable".equals(status, ignoreCase = true)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(label)
        parcel.writeString(panelId)
        parcel.writeString(serialNo)
        parcel.writeString(consumption)
        // Booleans are written as 1 or 0 and read back as true for any non-zero value.
        parcel.writeInt(if (displayScenarios) 1 else 0)
        parcel.writeString(status)
        parcel.writeInt(if (timerActive) 1 else 0)
        parcel.writeString(lastChanged)
        parcel.writeStringList(timerEvents)
        parcel.writeStringList(timerEventsSchedule)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Smartplug> {
        override fun createFromParcel(parcel: Parcel): Smartplug {
            // Arguments are positional, so they must follow the order of writeToParcel and of the
            // constructor parameters; adding or moving a field means changing both.
            return Smartplug(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<Smartplug?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Smartplug> = Creator()
    }

    enum class SmartplugType {
        INDOOR,
        OUTDOOR
    }
}
