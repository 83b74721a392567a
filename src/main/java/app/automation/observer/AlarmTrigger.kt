/*
 * Singleton trigger kind that goes through a Parcel as a single int marker. writeToParcel writes
 * 1, and the creator reads and discards one int before returning this same object.
 */
package app.automation.observer

import android.os.Parcel
import android.os.Parcelable

object AlarmTrigger : RuleTrigger() {

    @JvmField
    val CREATOR: Parcelable.Creator<AlarmTrigger> = AlarmTriggerCreator()

    class AlarmTriggerCreator : Parcelable.Creator<AlarmTrigger> {
        override fun createFromParcel(parcel: Parcel): AlarmTrigger {
            parcel.readInt()
            return AlarmTrigger
        }

        override fun newArray(size: Int): Array<AlarmTrigger?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun toString(): String = "Alarm"

    /**
     * Equality depends only on the type, and hashCode is a fixed constant, so the two stay
     * consistent.
     */
    override fun equals(other: Any?): Boolean = other is AlarmTrigger

    override fun hashCode(): Int = -1490101435
}
