/*
 * Writes an IntRange to a Parcel as start then end. It reads them back in the same order, relying
 * on left-to-right argument evaluation.
 */
package com.selvozo.ui.people.model

import android.os.Parcel
import kotlinx.parcelize.Parceler

object IntRangeParceler : Parceler<IntRange> {

    override fun create(parcel: Parcel) = parcel.readInt().rangeTo(parcel.readInt())

    override fun IntRange.write(parcel: Parcel, flags: Int) {
        parcel.writeInt(start)
        parcel.writeInt(endInclusive)
    }
}
