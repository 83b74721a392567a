/*
 * Pairs a small mode-switched getter with companion helpers for lock handling. A lock status
 * report goes into applyLockStatus, which may disarm the panel through PanelArmState before
 * passing the status on to BasePlaceRegistry.applyCallbacks. The other helpers convert between hex
 * strings and bytes and filter throwables, and they share no state.
 */
package app.fragment

import H1.k0_2
import app.alarm.state.BasePlaceRegistry
import app.alarm.state.PanelArmState
import app.automation.ui.SerialCallback
import app.bindings.ActionLambda
import androidx.compose.material.a_2
import androidx.compose.material.d_2
import com.google.android.gms.internal.measurement.n5_2
import com.google.android.gms.measurement.internal.M_2
import com.google.android.gms.measurement.internal.O_2
import com.selvozo.models.ArmStatus
import com.selvozo.models.LockStatus
import java.util.concurrent.CancellationException
import ni.E_2
import ni.G_2

class DomonialViewModel(
    private val mode: Int,
) : k0_2, M_2 {

    /**
     * Mode 4 narrows the y() result with toInt(), and every other mode returns E() as it is.
     */
    override fun a(): Any {
        return when (mode) {
            4 -> {
                O_2.a
                n5_2.u.get().y().toInt()
            }
            else -> {
                O_2.a
                n5_2.u.get().E()
            }
        }
    }

    override fun b() {}
    override fun c() {}

    companion object {

        @JvmField
        var lockService: G_2? = null

        /**
         * Any a_2 thrown while the wrapped block runs ends it quietly, and other throwables reach
         * the caller.
         */
        suspend fun <T> runCatchingSuspend(source: () -> T, block: suspend (T) -> Unit) {
            try {
                E_2.c(d_2(source, block, null))
            } catch (e: a_2) {
                // Swallowed: this signal just ends the block without an error
            }
        }

        // ── Hex string ↔ byte array ───────────────────────────────────────────

        fun String.hexToBytes(): ByteArray {
            // Two characters make one byte, so an odd length is rejected before any parsing.
            require(length % 2 == 0) { "Expected a string of even length" }
            val arr = ByteArray(length / 2)
            for (i in arr.indices) {
                val high = Character.digit(this[2 * i], 16)
                val low  = Character.digit(this[2 * i + 1], 16)
                require(high != -1 && low != -1) { "input is not hexadecimal" }
                // Digits of either case are accepted. For example, "1F" gives 1*16+15 = 31.
                arr[i] = (high * 16 + low).toByte()
            }
            return arr
        }

        fun ByteArray.bytesToHex(): String {
            val digits = "0123456789abcdef"
            return buildString(size * 2) {
                for (b in this@bytesToHex) {
                    // Masking with 0xff keeps negative bytes positive, so byte -1 becomes 255 and
                    // is written as "ff".
                    val v = b.toInt().and(0xff)
                    append(digits[v / 16])
                    append(digits[v % 16])
                }
            }
        }

        // ── Throwable helper ─────────────────────────────────────────────────

        fun throwIfFatal(e: Throwable) {
            // Only these types are rethrown. Anything else returns normally so the caller can
            // handle it.
            when (e) {
                is VirtualMachineError,
                is ThreadDeath,
                is InterruptedException,
                is LinkageError,
                is CancellationException -> throw e
            }
        }

        // ── Lock status callback ──────────────────────────────────────────────

        fun applyLockStatus(serial: String?, status: LockStatus) {
            val locks = BasePlaceRegistry.allItems()
                .mapNotNull { it.lock }

            if (status == LockStatus.Unlocked) {

                // A null serial, or one that matches no lock, yields an empty label rather than
                // null.
                val lockLabel = locks
                    .firstOrNull { it.serial == serial }
                    ?.label
                    .orEmpty()

                if (PanelArmState.panelStatus.status != ArmStatus.Disarmed) {
                    PanelArmState.setArmStatusWithMessage(ArmStatus.Disarmed, lockLabel)
                }
            }

            // Runs for every status, not only Unlocked, after any disarm above.
            BasePlaceRegistry.applyCallbacks(SerialCallback(serial, 1), ActionLambda(5, status))
        }
    }
}
