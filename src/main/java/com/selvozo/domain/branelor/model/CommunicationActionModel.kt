/*
 * Carries an action's text keys, optional button, event type, panel id and link, and turns it into
 * an Android Parcel and back. writeToParcel fixes the field order, and Creator reads the fields
 * back in that same order. The button sits behind an int presence flag.
 */
package com.selvozo.domain.branelor.model

import android.os.Parcel
import android.os.Parcelable

data class CommunicationActionModel(
    val longDescriptionKey: String = "",
    private val longDescriptionUrl: String = "",
    val button: CommunicationButton? = null,
    val eventType: CommunicationEventTypeModel = CommunicationEventTypeModel.NONE,
    private val panelId: String = "",
    val externalLink: String = ""
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Field order here is the wire format, so any change must be mirrored in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(longDescriptionKey)
        dest.writeString(longDescriptionUrl)
        // Presence flag: 0 means no button follows
        if (button == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            button.writeToParcel(dest, flags)
        }
        dest.writeString(eventType.name)
        dest.writeString(panelId)
        dest.writeString(externalLink)
    }

    class Creator : Parcelable.Creator<CommunicationActionModel> {
        override fun createFromParcel(parcel: Parcel): CommunicationActionModel {
            val key = parcel.readString()!!
            val url = parcel.readString()!!
            // Reading 0 yields null. Any other value hands the parcel to the button's creator at
            // this exact position.
            val button =
                if (parcel.readInt() == 0) null else CommunicationButton.CREATOR.createFromParcel(
                    parcel
                )
            // valueOf throws IllegalArgumentException if the stored name matches no constant.
            val eventType = CommunicationEventTypeModel.valueOf(parcel.readString()!!)
            val panelId = parcel.readString()!!
            val extLink = parcel.readString()!!
            return CommunicationActionModel(key, url, button, eventType, panelId, extLink)
        }

        override fun newArray(size: Int): Array<CommunicationActionModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommunicationActionModel> = Creator()
    }
}
