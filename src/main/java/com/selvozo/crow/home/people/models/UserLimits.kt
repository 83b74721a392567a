/*
 * Holds an inclusive IntRange of allowed contact counts for each of three categories, which
 * ContactUsersModel checks its lists against. Each range is parceled through IntRangeParceler as
 * two ints, and CREATOR reads them back as residents, neighbours, then emergency.
 */
package com.selvozo.crow.home.people.models

import android.os.Parcel
import android.os.Parcelable

class UserLimits(
    val residents: IntRange,
    val neighbours: IntRange,
    val emergency: IntRange,
) : Parcelable {

    /**
     * The write order must match the read order in createFromParcel; swapping two lines would swap
     * those limits on read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        IntRangeParceler.write(residents, dest, flags)
        IntRangeParceler.write(neighbours, dest, flags)
        IntRangeParceler.write(emergency, dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * IntRange equality treats all empty ranges as equal, so e.g. 3..1 and 5..0 match here.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserLimits) return false

        if (residents != other.residents) return false
        if (neighbours != other.neighbours) return false
        if (emergency != other.emergency) return false

        return true
    }

    override fun hashCode() = residents.hashCode()
        .times(31)
        .plus(neighbours.hashCode())
        .times(31)
        .plus(emergency.hashCode())

    override fun toString() =
        "UserLimits(residents=$residents, neighbours=$neighbours, emergency=$emergency)"

    companion object CREATOR : Parcelable.Creator<UserLimits> {

        override fun createFromParcel(parcel: Parcel): UserLimits {
            return UserLimits(
                IntRangeParceler.create(parcel),
                IntRangeParceler.create(parcel),
                IntRangeParceler.create(parcel)
            )
        }

        override fun newArray(size: Int): Array<UserLimits?> {
            return arrayOfNulls(size)
        }
    }
}
