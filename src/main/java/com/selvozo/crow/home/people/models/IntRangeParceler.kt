/*
 * Stores an IntRange in a Parcel as two ints, first then last, and rebuilds it by reading them
 * back in that order.
 */
package com.selvozo.crow.home.people.models

import android.os.Parcel

object IntRangeParceler {
    fun write(range: IntRange, parcel: Parcel, flags: Int) {
        parcel.writeInt(range.first)
        parcel.writeInt(range.last)
    }

    fun create(parcel: Parcel): IntRange {
        return IntRange(parcel.readInt(), parcel.readInt())
    }
}
