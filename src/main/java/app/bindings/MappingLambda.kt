/*
 * Holds several stateless one-argument functions in one class and picks the body from caseId. They
 * read a field, return Unit or true, fill an AccentsBuilder, or mark a lock as locked. The default
 * case looks a KClass up with Ci.A0_2.i and, only when that gives null and C8.e_2.j accepts the
 * class, falls back to yi.d_2; otherwise it returns null.
 */
package app.bindings

import com.selvozo.domain.preferences.model.GalraVelModel
import com.selvozo.models.LockDto
import com.selvozo.models.LockStatus
import demo.data.DemoDateTimes
import app.alarm.state.EventHistory
import kotlin.reflect.KClass
import app.theme.Accent
import app.theme.AccentBuilder
import app.theme.AccentsBuilder
import v2.B_2

class MappingLambda(val caseId: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (caseId) {
        0 -> (p1 as B_2).u.e
        // Cases 1 and 2 ignore the argument and return Unit, and case 5 returns true for any
        // input.
        1 -> Unit
        2 -> Unit
        3 -> {
            (p1 as AccentsBuilder).apply {
                // Each accent sets color and negative on a fresh AccentBuilder, where the second
                // assignment of each pair is the one kept, then converts both through Cf.a_2.d
                // into an Accent.
                black = AccentBuilder().apply {
                    color = 0L
                    negative = 0L
                    color = 4279176974L
                    negative = 4294663774L
                }.let { Accent(color = Cf.a_2.d(it.color), negative = Cf.a_2.d(it.negative)) }
                // Blue, green, red and yellow share one negative value and differ only in color;
                // black has its own negative.
                blue = AccentBuilder().apply {
                    color = 0L
                    negative = 0L
                    color = 4279908945L
                    negative = 4294934912L
                }.let { Accent(color = Cf.a_2.d(it.color), negative = Cf.a_2.d(it.negative)) }
                green = AccentBuilder().apply {
                    color = 0L
                    negative = 0L
                    color = 4280368434L
                    negative = 4294934912L
                }.let { Accent(color = Cf.a_2.d(it.color), negative = Cf.a_2.d(it.negative)) }
                red = AccentBuilder().apply {
                    color = 0L
                    negative = 0L
                    color = 4284098092L
                    negative = 4294934912L
                }.let { Accent(color = Cf.a_2.d(it.color), negative = Cf.a_2.d(it.negative)) }
                yellow = AccentBuilder().apply {
                    color = 0L
                    negative = 0L
                    color = 4283119659L
                    negative = 4294934912L
                }.let { Accent(color = Cf.a_2.d(it.color), negative = Cf.a_2.d(it.negative)) }
            }
            // The builder is changed in place and the case returns Unit, not the builder.
            Unit
        }
        4 -> (p1 as GalraVelModel).isEnabled
        5 -> true
        6 -> {
            val lock = p1 as LockDto
            // Same steps as ActionLambda case 5, but the status is always LockStatus.Locked; an
            // unlabeled lock throws at label!!.
            val status = LockStatus.Locked
            EventHistory.recordLockStatus(
                lock.label!!,
                status
            )
            lock.copy(
                status = status.value,
                changeStatusDate = DemoDateTimes.formatCurrentInstant()
            )
        }
        else -> (p1 as KClass<*>).let { kclass ->
            Ci.A0_2.i(kclass)
                ?: if (C8.e_2.j(kclass)) yi.d_2(kclass) else null
        }
    }
}
