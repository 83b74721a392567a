/*
 * Singleton smart plug trigger kind. Its parcel form is the single int 1, which the creator reads
 * and discards before returning this same object.
 */
package app.automation.observer

import android.os.Parcel
import android.os.Parcelable

object SmartPlugTrigger : RuleTrigger() {

    @JvmField
    val CREATOR: Parcelable.Creator<SmartPlugTrigger> = SmartPlugTriggerCreator()

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun toString(): String = "SmartPlug"

    /**
     * Equality depends only on the type, and hashCode is a fixed constant, so the two stay
     * consistent.
     */
    override fun equals(other: Any?): Boolean = other is SmartPlugTrigger

    override fun hashCode(): Int = 1196380651

    class SmartPlugTriggerCreator : Parcelable.Creator<SmartPlugTrigger> {
        override fun createFromParcel(parcel: Parcel): SmartPlugTrigger {
            parcel.readInt()
            return SmartPlugTrigger
        }

        override fun newArray(size: Int): Array<SmartPlugTrigger?> = arrayOfNulls(size)
    }
}
