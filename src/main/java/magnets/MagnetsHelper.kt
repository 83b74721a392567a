/*
 * Groups several helpers behind one class. An instance's kind picks which source a() reads, and
 * format turns a WeekdaysModel into localized text. The companion holds filter and reduce routines
 * that call a callback object for each element, a composable that installs colors, typography,
 * shape, ripple and selection colors around its content, float packing, a coroutine-backed
 * iterator and a timeout runner. The companion functions keep no shared state and work only on
 * their arguments and, for the composable, the current composition locals.
 */
package magnets

import androidx.compose.foundation.e_2
import androidx.compose.foundation.text.selection.m0_2
import androidx.compose.foundation.text.selection.n0_2
import androidx.compose.material.R0_2
import androidx.compose.material.g1_2
import androidx.compose.material.h1_2
import androidx.compose.material.t2_2
import androidx.compose.material.t_2
import androidx.compose.material.u2_2
import androidx.compose.material.u_2
import androidx.compose.material.x_2
import androidx.compose.material.y0_2
import androidx.compose.material.y_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.automation.ui3.ActionNameFormatter
import com.google.android.gms.internal.measurement.N1_2
import com.google.android.gms.internal.measurement.f_2
import com.google.android.gms.internal.measurement.h_2
import com.google.android.gms.internal.measurement.i_2
import com.google.android.gms.internal.measurement.j_2
import com.google.android.gms.internal.measurement.n5_2
import com.google.android.gms.internal.measurement.o_2
import com.google.android.gms.internal.measurement.p1_2
import com.google.android.gms.internal.measurement.p_2
import com.google.android.gms.internal.measurement.w4_2
import com.google.android.gms.internal.measurement.w6_2
import com.google.android.gms.internal.measurement.x4_2
import com.google.android.gms.measurement.internal.M_2
import com.google.android.gms.measurement.internal.O_2
import com.selvozo.crow.R
import com.selvozo.domain.automation.model.WeekdaysModel
import helpers.OnceExpressionsFactory
import java.util.ArrayList
import java.util.Arrays
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import localization.StringProvider

/**
 * kind is the only state. It is fixed at construction and read only by a(); b, d and format ignore
 * it.
 */
class MagnetsHelper(
    kind: Int,
) : x4_2,
    M_2,
    ActionNameFormatter {
    private val kind: Int

    init {
        this.kind = kind
    }

    /**
     * Reads O_2.a first, then calls a method on the object behind a static u field. Kind 6 uses
     * w6_2 and f(), kind 7 uses n5_2 and p(), and any other kind, including negatives, uses n5_2
     * and A().
     */
    override fun a(): Any {
        when (kind) {
            6 -> {
                O_2.a
                return w6_2.u.get().f()
            }
            7 -> {
                O_2.a
                return n5_2.u.get().p()
            }
            else -> {
                O_2.a
                return n5_2.u.get().A()
            }
        }
    }

    /**
     * Always throws IllegalStateException, for any class; d returns false for every class.
     */
    override fun b(c: Class<out Any?>): w4_2 {
        throw IllegalStateException("This should never be called.")
    }

    override fun d(c: Class<out Any?>): Boolean {
        return false
    }

    /**
     * Describes the selected weekdays, using a shorthand for every day, workdays or weekends.
     */
    override fun format(translationService: StringProvider, selectedDays: WeekdaysModel): String {
        // The flags are tested in this order, so the first true one decides. When all three are
        // false, the days from formatSelectedDays are inserted into the weekly repeat template.
        if (selectedDays.isEveryDayActive) {
            return translationService.getStringById(R.string.crow_shared_weekdays_every_day)
        } else if (selectedDays.isWorkdayActive) {
            return translationService.getStringById(R.string.crow_shared_weekdays_workdays)
        } else if (selectedDays.isWeekendActive) {
            return translationService.getStringById(R.string.crow_shared_weekdays_weekend)
        } else {
            return translationService.getFormattedStringById(
                R.string.crow_shared_repeat_weekly_days,
                OnceExpressionsFactory.formatSelectedDays(translationService, selectedDays),
            )
        }
    }

    companion object {
        /**
         * Walks the indices from f.I() and skips those where f.N(i) is false. For each remaining
         * index it calls o.a with p1 and the list (element, index as an i_2 double, whole array).
         * It stops at the first result whose i() equals b, without storing that result. With b1
         * null, every other result is stored at its own index in a new f_2. Otherwise only results
         * whose i() equals b1 are kept, so stored positions match the source indices and gaps can
         * appear.
         */
        fun filterArray(
            f: f_2,
            p1: p1_2,
            o: o_2,
            b: Boolean?,
            b1: Boolean?,
        ): f_2 {
            val result: f_2 = f_2()
            val iterator: Iterator<Int> = f.I().iterator()
            while (iterator.hasNext()) {
                val i: Int = (iterator.next())
                if (f.N(i)) {
                    val p: p_2? = f.E(i)
                    val callbackResult: p_2 =
                        o.a(p1, Arrays.asList(p, i_2(i.toDouble()), f))
                    if (callbackResult.i() == b) {
                        break
                    }
                    if (b1 != null) {
                        if (callbackResult.i() == b1) {
                            result.M(i, callbackResult)
                        }
                    } else {
                        result.M(i, callbackResult)
                    }
                }
            }
            return result
        }

        /**
         * list[0] is the callback and an optional list[1] is the initial value; both are resolved
         * through p1.b.b. When z is true the walk runs from index 0 upward, and when it is false
         * it runs from the last index downward. With no initial value, an empty array throws.
         */
        fun reduceArray(
            f: f_2,
            p1: p1_2,
            list: ArrayList<p_2?>,
            z: Boolean,
        ): p_2 {
            N1_2.h(1, "reduce", list)
            N1_2.i(2, "reduce", list)
            var s: p_2? = list[0]
            val value: p_2? = p1.b.b(p1, s)
            if (value !is j_2) {
                throw IllegalArgumentException("Callback should be a method")
            } else {
                if (list.size == 2) {
                    val sAsP2: p_2? = list[1]
                    s = p1.b.b(p1, sAsP2)
                    // An initial value that resolves to an h_2 is rejected, and a step result of
                    // that type aborts the loop below.
                    if (s is h_2) {
                        throw IllegalArgumentException("Failed to parse initial value")
                    }
                } else {
                    if (f.D() == 0) {
                        throw IllegalStateException("Empty array with no initial value error")
                    }
                    s = null
                }
                val o: j_2 = value as j_2
                val n: Int = f.D()
                // Example with D() = 3: z true gives i=0, j=2, k=1, and z false gives i=2, j=0,
                // k=-1.
                var i: Int = if (z) 0 else n - 1
                val j: Int = if (z) n - 1 else 0
                val k: Int = if (z) 1 else -1
                var callbackResult: p_2
                // Without an initial value, the start element seeds the accumulator and its index
                // is skipped. With z true and 3 elements, E(0) seeds it and the loop visits 1 and
                // 2.
                if (s == null) {
                    callbackResult = f.E(i)
                    i += k
                } else {
                    callbackResult = s
                }
                // The loop runs while i has not passed j in the walking direction; for k=-1 and
                // j=0 this holds while i >= 0. Indices where N(i) is false are stepped over
                // without calling the callback.
                while ((j - i) * k >= 0) {
                    if (f.N(i)) {
                        s = f.E(i)
                        callbackResult =
                            o.a(
                                p1,
                                Arrays.asList(
                                    callbackResult,
                                    s,
                                    i_2(i.toDouble()),
                                    f,
                                ),
                            )
                        if (callbackResult is h_2) {
                            throw IllegalStateException("Reduce operation failed")
                        }
                    }
                    i += k
                }
                return callbackResult
            }
        }

        /**
         * The color set is remembered once, then overwritten field by field on every
         * recomposition. So one instance reaches descendants while its values follow the colors
         * argument.
         */
        @Composable
        fun renderThemedSurface(
            colors: t_2,
            shape: t2_2 = u2_2.b.current,
            typography: g1_2 = h1_2.a_5.current,
            content: @Composable () -> Unit,
        ) {
            val rememberedColors: t_2 =
                remember {
                    t_2(
                        colors.e(),
                        colors.b.value,
                        colors.f(),
                        colors.d.value,
                        colors.a(),
                        colors.g(),
                        colors.b(),
                        colors.h.value,
                        colors.c(),
                        colors.j.value,
                        colors.d(),
                        colors.l.value,
                        colors.h(),
                    )
                }
            // Each assignment mirrors the constructor argument order above. A field left out here
            // would keep its first-composition value after colors changes.
            rememberedColors.a.value = colors.e()
            rememberedColors.b.value = colors.b.value
            rememberedColors.c.value = colors.f()
            rememberedColors.d.value = colors.d.value
            rememberedColors.e.value = colors.a()
            rememberedColors.f.value = colors.g()
            rememberedColors.g.value = colors.b()
            rememberedColors.h.value = colors.h.value
            rememberedColors.i.value = colors.c()
            rememberedColors.j.value = colors.j.value
            rememberedColors.k.value = colors.d()
            rememberedColors.l.value = colors.l.value
            rememberedColors.m.value = colors.h()
            val ripple = R0_2.a(7, 0.0f)
            val primary = rememberedColors.e()
            val background = rememberedColors.a()
            // 16 is the unspecified color; fall back to the current content color then
            val colorForBackground = u_2.a(rememberedColors, background)
            val contentColor = if (colorForBackground.a != 16L) colorForBackground else y_2.a_5.current
            val localContentColor = y_2.a_5.current
            // Picks 0.74 when p() of the local content color is above 0.5 while h() of the current
            // colors is true, or below 0.5 while it is false; otherwise 0.6.
            val mediumAlpha =
                if (if (u_2.a_5.current.h()) Cf.a_2.p(localContentColor) > 0.5 else Cf.a_2.p(localContentColor) < 0.5) 0.74f else 0.6f
            val mediumContentColor = s0.x_2.b(mediumAlpha, contentColor)
            val selectionColors: m0_2 =
                remember(primary, background, mediumContentColor) {
                    val handleColor = rememberedColors.e()
                    var step = 0
                    val highContrast = Ei.l_2.g(primary, 0.4f, mediumContentColor, background)
                    val lowContrast = Ei.l_2.g(primary, 0.2f, mediumContentColor, background)
                    var upper = 0.4f
                    var alpha: Float
                    // Takes alpha 0.4 when its g result reaches 4.5, and alpha 0.2 when even 0.2
                    // falls below 4.5. The search runs only between those two cases.
                    if (highContrast >= 4.5f) {
                        alpha = 0.4f
                    } else {
                        alpha = 0.2f
                        if (!(lowContrast < 4.5f)) {
                            // Binary search for the selection alpha that keeps a contrast ratio of about 4.5
                            var lower = 0.2f
                            alpha = 0.4f
                            // Runs at most 7 steps and accepts ratio between 0 and 0.01. Trace:
                            // alpha 0.4 is too low, so upper becomes 0.4 and 0.3 is tried next. If
                            // 0.3 is still below, 0.25 follows. If 0.3 is more than 0.01 above,
                            // lower becomes 0.3 and 0.35 is tried.
                            while (step < 7) {
                                val ratio = Ei.l_2.g(primary, alpha, mediumContentColor, background) / 4.5f - 1.0f
                                if (0.0f <= ratio && ratio <= 0.01f) {
                                    break
                                }
                                if (ratio < 0.0f) {
                                    upper = alpha
                                    alpha = lower
                                }
                                step++
                                lower = alpha
                                alpha = (upper + alpha) / 2.0f
                            }
                        }
                    }
                    // handleColor is the same e() value as primary. The second argument combines
                    // the chosen alpha with primary through s0.x_2.b, as mediumContentColor does
                    // for its alpha.
                    m0_2(handleColor, s0.x_2.b(alpha, primary))
                }
            val currentContentColor = y_2.a_5.current
            // Negates the medium-alpha test: 0.87 when p() is not above 0.5 under h() true, or not
            // below 0.5 under h() false; otherwise 1.0.
            val contentAlpha =
                if (if (u_2.a_5.current.h()) !(Cf.a_2.p(currentContentColor) > 0.5) else !(Cf.a_2.p(currentContentColor) < 0.5)) 0.87f else 1.0f
            CompositionLocalProvider(
                u_2.a_5 provides rememberedColors,
                x_2.a_5 provides contentAlpha,
                e_2.a_5 provides ripple,
                h1_2.a_5 provides typography,
                n0_2.a_5 provides selectionColors,
                u2_2.b provides shape,
            ) {
                y0_2(shape, content).invoke(currentComposer, 0)
            }
        }

        /**
         * Packs two floats into one long, the first in the high 32 bits.
         */
        fun packFloats(first: Float, second: Float): Long {
            // toRawBits keeps the exact bit pattern. The mask is needed because toLong
            // sign-extends: -1.0f has bits 0xBF800000 and would otherwise fill the high half with
            // ones. Example: packFloats(1.0f, 2.0f) gives 0x3F80000040000000.
            val high = first.toRawBits().toLong()
            return second.toRawBits().toLong() and 0xffffffffL or (high shl 32)
        }

        fun sequenceIterator(block: Zg.p_2<*, *, *>): ei.i_2<Any?> {
            val iterator = ei.i_2<Any?>()
            // The iterator must exist before createCoroutine, which receives it twice; the result
            // is stored in its w before it is returned.
            iterator.w = OnceExpressionsFactory.createCoroutine(block, iterator, iterator)
            return iterator
        }

        /**
         * Runs [block] and returns null when it does not finish within [timeMillis].
         */
        suspend fun <T> runWithTimeoutOrNull(timeMillis: Long, block: suspend ni.D_2.() -> T): T? {
            // A non-positive timeout returns null at once, without running block.
            if (timeMillis <= 0L) {
                return null
            }
            // Holds the coroutine made for this call, so the catch can tell its own timeout apart
            // from another one.
            var timeoutCoroutine: Any? = null
            try {
                return suspendCoroutineUninterceptedOrReturn { uCont ->
                    val coroutine = ni.I0_2(timeMillis, uCont)
                    timeoutCoroutine = coroutine
                    val handle = ni.N_2.d(coroutine.w.context).p0(coroutine.x, coroutine, coroutine.v)
                    Cf.a_2.m(coroutine, true, ni.Y_2(handle))
                    Df.a_2.s(coroutine, false, coroutine, block)
                }
            } catch (e: ni.H0_2) {
                // Compares by identity. An exception whose t is another coroutine is rethrown, and
                // only one tied to this call becomes null.
                if (e.t !== timeoutCoroutine) {
                    throw e
                }
                return null
            }
        }
    }
}
