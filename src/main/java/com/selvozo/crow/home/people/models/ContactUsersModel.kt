/*
 * Sorts a person's contacts into resident, neighbour and emergency lists and checks each list's
 * size against an inclusive range per type. from splits a ContactPerson list by type. The model
 * then reports whether more can be added, whether minimums are met, and validates each type to its
 * count or to an error. Parceling writes count, the four lists and then the limits, and CREATOR
 * reads them back in that order.
 */
package com.selvozo.crow.home.people.models

import android.os.Parcel
import android.os.Parcelable

import arrow.core.Either
import arrow.core.NonEmptyList
import arrow.core.leftNel
import arrow.core.raise.either

import com.selvozo.models.people.ContactLimits
import com.selvozo.models.people.ContactPerson
import com.selvozo.models.people.ContactPerson.Type

import validation.ValidationError

/**
 * count and all are filled by from from the three typed lists; the constructor itself does not
 * check that they agree.
 */
class ContactUsersModel(
    internal val count: Int,
    private val all: List<ContactUserItemModel>,
    val residents: List<ContactUserItemModel>,
    val neighbours: List<ContactUserItemModel>,
    val emergency: List<ContactUserItemModel>,
    val limits: UserLimits,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(count)
        // Each list is written as its size followed by its items
        dest.writeInt(all.size)
        // Items are written with writeToParcel directly rather than writeParcelable, so no class
        // name is stored and reading must go through ContactUserItemModel.CREATOR.
        all.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(residents.size)
        residents.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(neighbours.size)
        neighbours.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(emergency.size)
        emergency.forEach { it.writeToParcel(dest, flags) }
        limits.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * True only when every type has reached its range's upper end; e.g. limits 1..3 for each with
     * sizes 3, 3, 2 give false.
     */
    fun hasMaxedOutContacts(): Boolean {
        return residents.size >= limits.residents.last &&
                neighbours.size >= limits.neighbours.last &&
                emergency.size >= limits.emergency.last
    }

    /**
     * Each list is checked against its range's lower end; e.g. residents 1..3 with no residents
     * give false whatever the other types hold.
     */
    val hasRequiredContacts: Boolean
        get() {
            return residents.size >= limits.residents.first &&
                    neighbours.size >= limits.neighbours.first &&
                    emergency.size >= limits.emergency.first
        }

    /**
     * Returns the types whose list is still below its upper limit, in the order PERMANENT,
     * NEIGHBOUR, ICE; an empty result means none can be added.
     */
    fun canAddTypes(): List<Type> {
        return listOfNotNull(
            if (residents.size < limits.residents.last) Type.PERMANENT else null,
            if (neighbours.size < limits.neighbours.last) Type.NEIGHBOUR else null,
            if (emergency.size < limits.emergency.last) Type.ICE else null
        )
    }

    override fun toString() =
        "ContactUsersModel(count=$count, all=$all, residents=$residents, " +
            "neighbours=$neighbours, emergency=$emergency, limits=$limits)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactUsersModel) return false

        if (count != other.count) return false
        if (all != other.all) return false
        if (residents != other.residents) return false
        if (neighbours != other.neighbours) return false
        if (emergency != other.emergency) return false
        if (limits != other.limits) return false

        return true
    }

    override fun hashCode() = count.hashCode().times(31)
        .plus(all.hashCode()).times(31)
        .plus(residents.hashCode()).times(31)
        .plus(neighbours.hashCode()).times(31)
        .plus(emergency.hashCode()).times(31)
        .plus(limits.hashCode())

    /**
     * Yields the type's count when it lies in the range, both ends included, or one
     * ContactsValidationError holding the range bounds, the count and the type.
     */
    fun validate(type: Type): Either<NonEmptyList<ValidationError<Type>>, Int> {
        val limit = when (type) {
            Type.PERMANENT -> limits.residents
            Type.NEIGHBOUR -> limits.neighbours
            Type.ICE -> limits.emergency
        }

        // This local count is the size of one typed list and shadows the count property.
        val count = when (type) {
            Type.PERMANENT -> residents.count()
            Type.NEIGHBOUR -> neighbours.count()
            Type.ICE -> emergency.count()
        }

        return when {
            // E.g. with limit 1..2, counts 1 and 2 pass while 0 and 3 fail.
            count in limit -> {
                Either.Right(count)
            }
            else -> {
                val validation = ValidationError.ContactsValidationError<Type>(
                    limit.first,
                    limit.last,
                    count,
                    type
                )
                validation.leftNel()
            }
        }
    }

    /**
     * Inside either, each bind stops at the first Left, so at most one error comes back, for the
     * earliest failing type in the order PERMANENT, NEIGHBOUR, ICE.
     */
    fun validateAll(): Either<NonEmptyList<ValidationError<Type>>, ContactsCount> = either {
        ContactsCount(
            residents = validate(Type.PERMANENT).bind(),
            neighbours = validate(Type.NEIGHBOUR).bind(),
            emergency = validate(Type.ICE).bind()
        )
    }

    companion object CREATOR : Parcelable.Creator<ContactUsersModel> {
        override fun createFromParcel(parcel: Parcel): ContactUsersModel {
            // Each List(size) call reads one size and then that many items, in the order all,
            // residents, neighbours, emergency, before the limits.
            return ContactUsersModel(
                parcel.readInt(),
                List(parcel.readInt()) { ContactUserItemModel.CREATOR.createFromParcel(parcel) },
                List(parcel.readInt()) { ContactUserItemModel.CREATOR.createFromParcel(parcel) },
                List(parcel.readInt()) { ContactUserItemModel.CREATOR.createFromParcel(parcel) },
                List(parcel.readInt()) { ContactUserItemModel.CREATOR.createFromParcel(parcel) },
                UserLimits.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ContactUsersModel?> {
            return arrayOfNulls(size)
        }

        /**
         * The input is grouped by type once per category; a type with no contacts yields an empty
         * list. all is residents, then neighbours, then emergency, so input order holds only
         * within each type, and count is its size.
         */
        fun from(list: List<ContactPerson>, limits: ContactLimits): ContactUsersModel {
            val residents = list.groupBy { it.type }[Type.PERMANENT].orEmpty()
                .map { ContactUserItemModel.from(it) }
            val neighbours = list.groupBy { it.type }[Type.NEIGHBOUR].orEmpty()
                .map { ContactUserItemModel.from(it) }
            val emergency = list.groupBy { it.type }[Type.ICE].orEmpty()
                .map { ContactUserItemModel.from(it) }

            return ContactUsersModel(
                count = (residents + neighbours + emergency).count(),
                all = residents + neighbours + emergency,
                residents = residents,
                neighbours = neighbours,
                emergency = emergency,
                limits = UserLimits(
                    residents = limits.residents,
                    neighbours = limits.neighbours,
                    emergency = limits.emergency
                )
            )
        }
    }
}
