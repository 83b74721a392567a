/*
 * Sealed Parcelable base for rule trigger kinds, with EventBasedTrigger nested inside it.
 * AlarmTrigger and SmartPlugTrigger extend it from their own files in this package.
 */
package app.automation.observer

import android.os.Parcel
import android.os.Parcelable

sealed class RuleTrigger : Parcelable {
    object EventBasedTrigger : RuleTrigger() {

        /**
         * As with the other trigger singletons, the parcel carries only the int 1. The creator
         * reads and discards it, then returns the single EventBasedTrigger object.
         */
        class EventBasedTriggerCreator : Parcelable.Creator<EventBasedTrigger> {
            override fun createFromParcel(parcel: Parcel): EventBasedTrigger {
                parcel.readInt()
                return EventBasedTrigger
            }

            override fun newArray(size: Int): Array<EventBasedTrigger?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun toString(): String = "EventBased"

        override fun equals(other: Any?): Boolean = other is EventBasedTrigger

        override fun hashCode(): Int = -36274275

        @JvmField
        val CREATOR: Parcelable.Creator<EventBasedTrigger> = EventBasedTriggerCreator()
    }
}
