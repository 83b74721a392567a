/*
 * Holds one smart plug's data as read from JSON with Moshi. It turns the raw status and
 * manufacturer strings into enums, and Android can pass it between components as a Parcelable.
 * JSON keys are capitalised, and the "Manufacturer" key fills the type property. writeToParcel
 * writes the twelve properties in a fixed order, and Creator reads them back in that same order.
 * Adding or moving a property therefore needs the same change in both parcel methods, in equals
 * and in hashCode.
 */
package com.selvozo.models.evdavo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi finds this class's adapter by the name SmartPlugDtoJsonAdapter
 * in the same package. Every constructor parameter has a default, so an object can be built from a
 * partial JSON object.
 */
@JsonClass(generateAdapter = true)
data class SmartPlugDto(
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
    var timerEvents: MutableList<String>? = null,

    @Json(name = "TimerEventsSchedule")
    var timerEventsSchedule: MutableList<String>? = null,

    @Json(name = "Manufacturer")
    var type: String? = null
) : Parcelable {

    /**
     * Computed on every read from the current status text, ignoring case. A null or unrecognised
     * value falls to UNKNOWN, so "ON" gives ON and "Idle" gives UNKNOWN.
     */
    val smartplugStatus: SmartPlugStatus
        get() {
            return when (status?.lowercase()) {
                "on" -> SmartPlugStatus.ON
                "off" -> SmartPlugStatus.OFF
                "unknown" -> SmartPlugStatus.UNKNOWN
                "unreachable" -> SmartPlugStatus.UNREACHABLE
                else -> SmartPlugStatus.UNKNOWN
            }
        }

    /**
     * Unlike status, this match is exact and case-sensitive. "Outdoor SmartPlug" gives OUTDOOR,
     * while "outdoor smartplug" or a null manufacturer gives UNKNOWN.
     */
    val smartplugType: SmartplugType
        get() {
            return when (type) {
                "Indoor SmartPlug" -> SmartplugType.INDOOR
                "Outdoor SmartPlug" -> SmartplugType.OUTDOOR
                else -> SmartplugType.UNKNOWN
            }
        }

    enum class SmartplugType {
        INDOOR,
        OUTDOOR,
        UNKNOWN
    }

    /**
     * Compares the same twelve properties that hashCode combines, so equal objects hash alike.
     * Lists are compared by content through List equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SmartPlugDto) return false

        if (id != other.id) return false
        if (label != other.label) return false
        if (panelId != other.panelId) return false
        if (serialNo != other.serialNo) return false
        if (consumption != other.consumption) return false
        if (displayScenarios != other.displayScenarios) return false
        if (status != other.status) return false
        if (timerActive != other.timerActive) return false
        if (lastChanged != other.lastChanged) return false
        if (timerEvents != other.timerEvents) return false
        if (timerEventsSchedule != other.timerEventsSchedule) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Folds each property in with a multiplier of 31, and a null counts as 0. The result follows
     * the current values, so it changes whenever a var property or list content changes.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (panelId?.hashCode() ?: 0)
        result = 31 * result + (serialNo?.hashCode() ?: 0)
        result = 31 * result + (consumption?.hashCode() ?: 0)
        result = 31 * result + displayScenarios.hashCode()
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + timerActive.hashCode()
        result = 31 * result + (lastChanged?.hashCode() ?: 0)
        result = 31 * result + (timerEvents?.hashCode() ?: 0)
        result = 31 * result + (timerEventsSchedule?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    /**
     * These checks work on the raw text, ignoring case, and give false for a null status. An
     * unrecognised status makes all three false, whereas smartplugStatus maps it to UNKNOWN.
     */
    fun isOn(): Boolean = status?.equals("on", ignoreCase = true) == true

    fun isOff(): Boolean = status?.equals("off", ignoreCase = true) == true
    fun isUnreachable(): Boolean = status?.equals("unreachable", ignoreCase = true) == true

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SmartPlugDto> = Creator()
    }

    class Creator : Parcelable.Creator<SmartPlugDto> {
        /**
         * Reads values in exactly the order writeToParcel writes them. Each boolean comes back
         * from an int, where any non-zero value means true. A list written as null is read back as
         * null.
         */
        override fun createFromParcel(parcel: Parcel): SmartPlugDto {
            return SmartPlugDto(
                id = parcel.readString(),
                label = parcel.readString(),
                panelId = parcel.readString(),
                serialNo = parcel.readString(),
                consumption = parcel.readString(),
                displayScenarios = parcel.readInt() != 0,
                status = parcel.readString(),
                timerActive = parcel.readInt() != 0,
                lastChanged = parcel.readString(),
                timerEvents = parcel.createStringArrayList(),
                timerEventsSchedule = parcel.createStringArrayList(),
                type = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SmartPlugDto?> {
            // Android uses this to size arrays of parcelled plugs, and every slot starts as null.
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no property holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(label)
        dest.writeString(panelId)
        dest.writeString(serialNo)
        dest.writeString(consumption)
        // Booleans are written as 1 or 0, matching the readInt() != 0 test in Creator.
        dest.writeInt(if (displayScenarios) 1 else 0)
        dest.writeString(status)
        dest.writeInt(if (timerActive) 1 else 0)
        dest.writeString(lastChanged)
        dest.writeStringList(timerEvents)
        dest.writeStringList(timerEventsSchedule)
        dest.writeString(type)
    }
}
