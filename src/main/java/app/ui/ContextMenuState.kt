/*
 * Keeps a menu status that starts as Closed and can be Open with a packed Long offset. Open checks
 * its offset on creation, compares offsets through r0.c_2.c and hashes the raw Long. The state's
 * equals, hashCode and toString all read status.value at the moment of the call.
 */
package app.ui

import Z.v0_2

class ContextMenuState(unused: Int) {
    abstract class Status {
        class Open(val offset: Long) : Status() {
            init {
                // An offset whose packed coordinates are both NaN is unspecified
                if ((offset and 0x7fffffff7fffffffL) == 9205357640488583168L) {
                    F.c_2.c(
                        "ContextMenuState.Status should never be open with an unspecified offset. Use " +
                            "ContextMenuState.Status.Closed instead."
                    )
                }
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Open) return false
                // Equality goes through r0.c_2.c, while hashCode below uses the raw Long bits, so
                // these two must stay consistent.
                return r0.c_2.c(offset, other.offset)
            }

            override fun hashCode(): Int {
                return java.lang.Long.hashCode(offset)
            }

            override fun toString(): String {
                return "Open(offset=" + r0.c_2.j(offset) + ')'
            }
        }

        object Closed : Status() {
            override fun toString(): String = "Closed"
        }
    }

    val status: v0_2<Any> = Eg.a_2.q<Any>(Status.Closed)

    /**
     * Delegates with 0.
     */
    constructor() : this(0)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContextMenuState) return false
        // Two states are equal only while their current status values match, and hashCode follows
        // the same value.
        return other.status.value == status.value
    }

    override fun hashCode(): Int {
        return status.value.hashCode()
    }

    override fun toString(): String {
        return "ContextMenuState(status=" + status.value + ')'
    }
}
