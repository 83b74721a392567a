/*
 * Represents an emergency or household contact that can be passed through an Android Parcel, with
 * its parcel format written by hand. writeToParcel writes the five strings in order and then the
 * Type as its enum name, and CREATOR reads back in that same order. Type also converts stored
 * integer codes through of.
 */
package com.selvozo.models.people

import android.os.Parcel
import android.os.Parcelable

data class ContactPersonDto(
    val firstName: String,
    val lastName: String,
    val home: String?,
    val work: String?,
    val mobile: String?,
    val type: Type
) : Parcelable {
    /**
     * Built once from the two name parts; as a body property it is not part of equals, hashCode or
     * toString.
     */
    val name = "$firstName $lastName"

    /**
     * This write order must match the read order in createFromParcel, or the fields are read back
     * in the wrong places.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(firstName)
        writeString(lastName)
        writeString(home)
        writeString(work)
        writeString(mobile)
        type.writeToParcel(dest, flags)
    }

    override fun describeContents() = 0

    enum class Type(val type: Int) : Parcelable {
        PERMANENT(0),
        NEIGHBOUR(1),
        ICE(2);

        override fun describeContents() = 0

        /**
         * Writes the constant's name, not its int code, so renaming a constant changes what is
         * written and what valueOf will accept.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object {
            /**
             * Returns the constant with a matching code, or null for null or an unknown code:
             * of(2) is ICE, of(5) is null.
             */
            fun of(type: Int?) = values().find { it.type == type }

            @JvmField
            val CREATOR: Parcelable.Creator<Type> = object : Parcelable.Creator<Type> {
                override fun newArray(size: Int) = arrayOfNulls<Type>(size)

                // valueOf throws IllegalArgumentException if the name read does not match any
                // constant.
                override fun createFromParcel(source: Parcel) = valueOf(source.readString()!!)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactPersonDto> = object : Parcelable.Creator<ContactPersonDto> {
            override fun newArray(size: Int) = arrayOfNulls<ContactPersonDto>(size)

            // The last argument reads back the name string that Type.writeToParcel wrote after the
            // three optional phone numbers.
            override fun createFromParcel(source: Parcel) = ContactPersonDto(
                source.readString()!!,
                source.readString()!!,
                source.readString(),
                source.readString(),
                source.readString(),
                Type.CREATOR.createFromParcel(source)
            )

        }
    }
}
