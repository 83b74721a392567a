/*
 * Groups independent helpers: hex-digit parsing, packing of a drag position into a Long, the last
 * value of a stepped range, coroutine-exception reporting, a LiveData-to-state bridge for a
 * composer, and number and PIN formatting or checks. The class's kind selects which of three
 * suppliers a() reads. Its d converts a buffer-backed resource into a byte resource.
 */
package misc

import Qg.h_2
import Z.O_2
import Z.i_2
import androidx.compose.runtime.MutableState as l0_2
import Zg.l_2
import android.view.DragEvent
import androidx.compose.ui.ZIndexElement
import androidx.compose.ui.layout.H_2
import androidx.compose.ui.layout.s_2
import androidx.lifecycle.L_2
import com.bumptech.glide.load.engine.t_2
import com.google.android.gms.internal.measurement.e6_2
import com.google.android.gms.internal.measurement.n5_2
import com.google.android.gms.measurement.internal.M_2
import com.selvozo.ui.people.twentyfourhoursusers.detail.model.PinCodeError24h
import com.selvozo.ui.people.twentyfourhoursusers.detail.model.TwentyFourHoursSystemAccessUiModel
import text.delimiters.r_2
import java.nio.Buffer
import java.util.Locale
import ni.A_2
import ni.G_2

/**
 * Range checks on the char code: ':' follows '9', and 'g' and 'G' follow 'f' and 'F'. So 'b' (98)
 * gives 98 - 87 = 11 and 'F' (70) gives 70 - 55 = 15. Any other char throws
 * IllegalArgumentException.
 */
fun hexDigitValue(c: Char): Int {
    if ('0' <= c && c < ':') {
        return c.code - 48
    }
    if ('a' <= c && c < 'g') {
        return c.code - 87
    }
    if ('A' > c || c >= 'G') {
        throw IllegalArgumentException("Unexpected hex digit: $c")
    }
    return c.code - 55
}

fun layoutDebugName(measurable: H_2): String {
    // The second lookup runs only when the first yields null. If both are null, the text "null" is
    // returned instead of a null reference.
    val name = s_2.a(measurable) ?: H9.e_2.f(measurable)
    return name?.toString() ?: "null"
}

/** Packs the drag position as the raw float bits of x (high word) and y (low word). */
fun dragEventPosition(event: Tc.k): Long {
    val dragEvent = event.t as DragEvent
    val x = dragEvent.x
    val y = dragEvent.y
    // y's bits are masked to 32 because a negative float, such as -1f, sign-extends on toLong and
    // would otherwise overwrite x in the high word.
    return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}

/** Last value reached when stepping from [start] towards [end] by [step]. */
fun lastSteppedValue(start: Int, end: Int, step: Int): Int {
    // Pulls end back onto the grid start + k*step using non-negative remainders. For start 0, end
    // 10, step 3: endMod 1, startMod 0, diff 1, result 9. A range with start >= end returns end.
    if (step > 0) {
        if (start < end) {
            val endRem = end % step
            val endMod = if (endRem < 0) endRem + step else endRem
            val startRem = start % step
            val diff = (endMod - (if (startRem < 0) startRem + step else startRem)) % step
            return end - (if (diff < 0) diff + step else diff)
        }
    } else {
        if (step >= 0) {
            throw IllegalArgumentException("Step is zero.")
        }
        // Mirror case for a negative step. For start 10, end 0, step -3: startMod 1, endMod 0,
        // diff 1, giving 1, the last of 10, 7, 4, 1.
        if (start > end) {
            val negatedStep = -step
            val startRem = start % negatedStep
            val startMod = if (startRem < 0) startRem + negatedStep else startRem
            val endRem = end % negatedStep
            val diff = (startMod - (if (endRem < 0) endRem + negatedStep else endRem)) % negatedStep
            return (if (diff < 0) diff + negatedStep else diff) + end
        }
    }
    return end
}

@Suppress("UNCHECKED_CAST")
fun reportCoroutineException(context: h_2, exception: Throwable) {
    // Each handler gets the exception in turn, and one that throws does not stop the loop. If it
    // rethrew the same instance, that instance goes to the thread's uncaught exception handler;
    // any other failure is first wrapped with the handler's error as cause.
    for (handler in si.e_2.a as List<A_2>) {
        try {
            handler.L(exception)
        } catch (handlerError: Throwable) {
            val toReport: Throwable
            if (exception === handlerError) {
                toReport = exception
            } else {
                toReport = RuntimeException("Exception while trying to handle coroutine exception", handlerError)
                G_2.e(toReport, exception)
            }
            val thread = Thread.currentThread()
            thread.uncaughtExceptionHandler.uncaughtException(thread, toReport)
        }
    }
    // Failures here are swallowed, so the original exception still reaches the current thread's
    // uncaught exception handler below.
    try {
        G_2.e(exception, si.f_2(context))
    } catch (ignored: Throwable) {
    }
    val thread = Thread.currentThread()
    thread.uncaughtExceptionHandler.uncaughtException(thread, exception)
}

fun collectLiveDataState(liveData: L_2<*>, initial: Any?, composer: i_2, changed: Int): l0_2 {
    val lifecycleOwner = composer.e(m2.b_2.a)
    var remembered = composer.h()
    val empty = i_2.a_2.a
    // The state is built once, when the slot still holds the value named empty. It is seeded from
    // liveData.d() unless liveData.e is identical to L_2.k_2, in which case initial is used.
    if (remembered == empty) {
        remembered = Eg.a_2.q(if (liveData.e !== L_2.k_2) liveData.d() else initial)
        composer.D(remembered)
    }
    val state = remembered as l0_2
    // `or` does not short-circuit, so both change checks always run. The effect is rebuilt when
    // the LiveData or the lifecycle owner changed, or on first composition.
    val inputsChanged = composer.m(liveData) or composer.m(lifecycleOwner)
    var effect = composer.h()
    if (inputsChanged || effect == empty) {
        effect = i0.c_2(liveData, lifecycleOwner, state)
        composer.D(effect)
    }
    O_2.b(liveData, lifecycleOwner, effect as l_2<*, *>, composer)
    return state
}

fun formatWholeNumber(value: Double?): String {
    if (value != null) {
        // toInt truncates toward zero: 3.9 gives "3" and -2.7 gives "-2".
        return value.toInt().toString()
    }
    return "__"
}

fun validatePinCode(model: TwentyFourHoursSystemAccessUiModel): TwentyFourHoursSystemAccessUiModel =
    model.copy(
        pinCodeError = if (r_2.Q(model.pinCode)) {
            PinCodeError24h.PIN_CODE_CANNOT_BE_EMPTY
        } else if (model.pinCode.length != model.codeLength) {
            PinCodeError24h.PIN_CODE_WRONG_LENGTH
        } else {
            null
        }
    )

fun withZIndex(modifier: androidx.compose.ui.d_2, zIndex: Float): androidx.compose.ui.d_2 =
    modifier.w(ZIndexElement(zIndex))

open class ComposeUiHelpers(private val kind: Int) : M_2<Any?>, f4.c_2<Any?, ByteArray> {

    override fun a(): Any? {
        // Kinds 13 and 14 each have their own branch, and every other kind takes else.
        when (kind) {
            13 -> {
                com.google.android.gms.measurement.internal.O_2.a
                return e6_2.u.get().i()
            }
            14 -> {
                com.google.android.gms.measurement.internal.O_2.a
                return n5_2.u.get().d()
            }
            else -> {
                com.google.android.gms.measurement.internal.O_2.a
                return n5_2.u.get().q0()
            }
        }
    }

    /** Copies the drawable's backing buffer into a byte resource, reusing the array when it covers it exactly. */
    override fun d(resource: t_2<Any?>, options: S3.e_2): t_2<ByteArray> {
        val buffer = (resource.get() as e4.c_2).t.a.a.d.asReadOnlyBuffer()
        m4.a_2.a
        val backing = if (!buffer.isReadOnly && buffer.hasArray()) {
            m4.a_2.b_2(buffer.array(), buffer.arrayOffset(), buffer.limit())
        } else {
            null
        }
        val bytes: ByteArray
        if (backing != null && backing.a == 0 && backing.b == backing.c.size) {
            bytes = buffer.array()
        } else {
            // The duplicate is read from position 0 up to limit into an array of exactly limit
            // bytes, which leaves the source buffer's position untouched.
            val copy = buffer.asReadOnlyBuffer()
            bytes = ByteArray(copy.limit())
            (copy as Buffer).position(0)
            copy.get(bytes)
        }
        return b4.b_2(bytes)
    }

    open fun onActiveChanged(active: Boolean) {}

    open fun isActive(): Boolean {
        throw NullPointerException()
    }

    open fun setActive(active: Boolean) {
        throw NullPointerException()
    }

    companion object {
        /**
         * Mutable static slot, null until assigned; JvmField exposes it to Java as a plain field.
         */
        @JvmField
        var instance: ComposeUiHelpers? = null
    }
}
