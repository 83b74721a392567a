/*
 * Describes a button with a label, style, event type, panel id and link. It is written to an
 * Android Parcel as five strings, and Creator reads them back in the same order.
 */
package com.selvozo.domain.branelor.model

import android.os.Parcel
import android.os.Parcelable

data class CommunicationButton(
    val label: String = "",
    val style: String = "primary",
    val buttonEventType: CommunicationEventTypeModel = CommunicationEventTypeModel.NONE,
    private val panelId: String = "",
    val externalLink: String = ""
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * No length or marker is written, so the reader in CommunicationActionModel relies on exactly
     * these five strings appearing in this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(style)
        dest.writeString(buttonEventType.name)
        dest.writeString(panelId)
        dest.writeString(externalLink)
    }

    class Creator : Parcelable.Creator<CommunicationButton> {
        override fun createFromParcel(parcel: Parcel): CommunicationButton {
            val label = parcel.readString()!!
            val style = parcel.readString()!!
            // The enum travels by name, so a name unknown to CommunicationEventTypeModel makes
            // valueOf throw.
            val eventType = CommunicationEventTypeModel.valueOf(parcel.readString()!!)
            val panelId = parcel.readString()!!
            val extLink = parcel.readString()!!
            return CommunicationButton(label, style, eventType, panelId, extLink)
        }

        override fun newArray(size: Int): Array<CommunicationButton?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommunicationButton> = Creator()
    }
}
