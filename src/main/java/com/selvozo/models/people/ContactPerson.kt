/*
 * Describes a contact with first and last name, optional home, work and mobile strings, and a
 * Type, and lets it pass through Android Parcels. writeToParcel and Creator.createFromParcel must
 * handle the fields in the same order, ending with the Type, which is stored as its constant name.
 */
package com.selvozo.models.people

import android.os.Parcel
import android.os.Parcelable

data class ContactPerson(val firstName: String, val lastName: String, val home: String?,
                         val work: String?, val mobile: String?, val type: Type): Parcelable {
	/**
	 * Derived and declared outside the primary constructor, so it is neither parcelled nor part of
	 * equals.
	 */
	val name = "$firstName $lastName"

	enum class Type(val type: Int): Parcelable {
		PERMANENT(0),
		NEIGHBOUR(1),
		ICE(2);

		class Creator : Parcelable.Creator<Type> {
			override fun createFromParcel(parcel: Parcel): Type =
                    Type.valueOf(parcel.readString()!!)

			override fun newArray(size: Int): Array<Type?> = arrayOfNulls(size)
		}

		companion object {
			@JvmField val CREATOR: Parcelable.Creator<Type> = Creator()

			/**
			 * Returns the first constant with the given code, or null for null or an unknown code:
			 * of(1) gives NEIGHBOUR, of(5) gives null.
			 */
			fun of(type: Int?) = Type.entries.firstOrNull { it.type == type }
        }

		override fun describeContents(): Int = 0

		override fun writeToParcel(dest: Parcel, flags: Int): Unit = dest.writeString(name)
    }

	override fun describeContents(): Int = 0

	override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
		writeString(firstName)
		writeString(lastName)
		writeString(home)
		writeString(work)
		writeString(mobile)
		type.writeToParcel(dest, flags)
    }

	class Creator : Parcelable.Creator<ContactPerson> {

		override fun createFromParcel(parcel: Parcel): ContactPerson =
                ContactPerson(parcel.readString()!!, parcel.readString()!!, parcel.readString(),
                        parcel.readString(), parcel.readString(), Type.CREATOR.createFromParcel(parcel))

		override fun newArray(size: Int): Array<ContactPerson?> = arrayOfNulls(size)
    }

	companion object {
		@JvmField val CREATOR: Parcelable.Creator<ContactPerson> = Creator()
	}
}
