/*
 * Represents one communication and moves it through an Android Parcel: its id, optional action,
 * severity type, headline and description keys, priority, code, flags and campaign code.
 * writeToParcel writes the fields in a fixed order, with the action behind an int presence flag
 * and the type written by CommunicationType's own writer. Creator reads them back in the same
 * sequence. Booleans travel as ints, 1 for true and 0 for false.
 */
package com.selvozo.domain.branelor.model

import android.os.Parcel
import android.os.Parcelable

data class CommunicationModel(
    val id: String,
    val action: CommunicationActionModel? = null,
    val type: CommunicationType = CommunicationType.INFO,
    val closable: Boolean = true,
    val headlineKey: String = "",
    val shortDescriptionKey: String? = null,
    private val priority: Int = 0,
    private val code: String = "",
    private val enabled: Boolean = true,
    val campaignCode: String = ""
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // Presence flag: 0 means no action follows
        if (action == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            action.writeToParcel(dest, flags)
        }
        // The type writes its name as a string, so the reader must call CommunicationType.CREATOR
        // at the matching spot.
        type.writeToParcel(dest, flags)
        dest.writeInt(if (closable) 1 else 0)
        dest.writeString(headlineKey)
        // shortDescriptionKey may be null. writeString accepts null, and the reader keeps this
        // value nullable, unlike the other strings read with !!.
        dest.writeString(shortDescriptionKey)
        dest.writeInt(priority)
        dest.writeString(code)
        dest.writeInt(if (enabled) 1 else 0)
        dest.writeString(campaignCode)
    }

    class Creator : Parcelable.Creator<CommunicationModel> {
        override fun createFromParcel(parcel: Parcel): CommunicationModel {
            val id = parcel.readString()!!
            val actionModel =
                if (parcel.readInt() == 0) null else CommunicationActionModel.CREATOR.createFromParcel(
                    parcel
                )
            val type = CommunicationType.CREATOR.createFromParcel(parcel)
            // Any non-zero value reads as true, matching the 1 or 0 written above.
            val closable = parcel.readInt() != 0
            val headlineKey = parcel.readString()!!
            val shortDescriptionKey = parcel.readString()
            val priority = parcel.readInt()
            val code = parcel.readString()!!
            val enable = parcel.readInt() != 0
            val campaignCode = parcel.readString()!!
            return CommunicationModel(
                id,
                actionModel,
                type,
                closable,
                headlineKey,
                shortDescriptionKey,
                priority,
                code,
                enable,
                campaignCode
            )
        }

        override fun newArray(size: Int): Array<CommunicationModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommunicationModel> = Creator()
    }
}
