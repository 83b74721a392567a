/*
 * Holds one contact's first and last name, three optional phone numbers and contact type, in a
 * form that can pass through an Android Parcel. writeToParcel writes the fields one by one, and
 * the companion CREATOR reads them back in the same order. from builds an instance from a
 * ContactPerson. Equality and hashing cover every constructor field.
 */
package com.selvozo.crow.home.people.models

import android.os.Parcel
import android.os.Parcelable

import com.selvozo.models.people.ContactPerson
import com.selvozo.models.people.ContactPerson.Type

class ContactUserItemModel(
    private val firstName: String,
    private val lastName: String,
    private val home: String?,
    private val work: String?,
    private val mobile: String?,
    val type: Type,
) : Parcelable {

    /**
     * Built as first name, one space, then last name, so an empty last name leaves a trailing
     * space, e.g. "Ann ".
     */
    val name: String
        get() = "$firstName $lastName"

    /**
     * The five strings go before the type; createFromParcel reads in this exact order, so
     * reordering either side shifts every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(home)
        dest.writeString(work)
        dest.writeString(mobile)
        dest.writeParcelable(type, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString() =
        "ContactUserItemModel(firstName=$firstName, lastName=$lastName, home=$home, work=$work, mobile=$mobile, type=$type)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactUserItemModel) return false

        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (home != other.home) return false
        if (work != other.work) return false
        if (mobile != other.mobile) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Nullable phone fields hash through Kotlin's Any?.hashCode, which gives 0 for null, so equal
     * models with missing phones still hash alike.
     */
    override fun hashCode() = firstName.hashCode().times(31)
        .plus(lastName.hashCode()).times(31)
        .plus(home.hashCode()).times(31)
        .plus(work.hashCode()).times(31)
        .plus(mobile.hashCode()).times(31)
        .plus(type.hashCode())

    companion object CREATOR : Parcelable.Creator<ContactUserItemModel> {
        override fun createFromParcel(parcel: Parcel): ContactUserItemModel {
            // The non-null asserts on both names and on the type throw if the parcel holds null
            // there; the three phone numbers stay nullable.
            return ContactUserItemModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(ContactUserItemModel::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<ContactUserItemModel?> {
            return arrayOfNulls(size)
        }

        fun from(contactPerson: ContactPerson): ContactUserItemModel {
            return ContactUserItemModel(
                firstName = contactPerson.firstName,
                lastName = contactPerson.lastName,
                home = contactPerson.home,
                work = contactPerson.work,
                mobile = contactPerson.mobile,
                type = contactPerson.type,
            )
        }
    }
}
