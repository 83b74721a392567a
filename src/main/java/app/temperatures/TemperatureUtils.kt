/*
 * Collects static helpers exposed to Java through @JvmStatic: argument, index and null
 * precondition checks, bounded reads of numeric system properties, a debug name formatter, a
 * composable that forwards to AlertDetailsContent, and lookups over reflection descriptors. The
 * instance side implements M_2, where a() reads one of two values depending on whether kind is 6.
 * The helpers keep no state of their own. Each check throws at the first failed condition and
 * returns nothing otherwise, and systemIntProperty narrows the result of systemLongProperty only
 * after the range check.
 */
package app.temperatures

import Ah.c0_2
import Jh.h_2
import P0.B_2
import actions.ScopedAction
import ah.E_2
import androidx.compose.runtime.Composable
import com.google.android.gms.internal.measurement.h6_2
import com.google.android.gms.internal.measurement.i6_2
import com.google.android.gms.internal.measurement.n5_2
import com.google.android.gms.measurement.internal.M_2
import com.google.android.gms.measurement.internal.O_2
import com.selvozo.domain.temperatures.model.RoomTemperaturesModel
import com.selvozo.domain.temperatures.model.TemperatureAlertModel
import com.selvozo.domain.temperatures.model.TemperatureDeviceModel
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.types.A_2
import ni.D_2
import oh.V_2
import rh.P_2
import temperature.alert.settings.AlertDetailsContent

class TemperatureUtils(val kind: Int) : M_2
{
    override fun a(): Any?
    {
        // Kind 6 takes the first branch, and every other kind takes the second.
        return when (kind)
        {
            6 ->
            {
                O_2.a

                return (h6_2.u.t.t as i6_2).a()
            }
            else ->
            {
                O_2.a

                return n5_2.u.get().e()
            }
        }
    }
    companion object
    {
        @Composable
        @JvmStatic
        fun TemperatureScreen(
            roomTemperaturesModel: RoomTemperaturesModel,
            temperatureAlertModel: TemperatureAlertModel,
            temperatureDeviceModel: TemperatureDeviceModel,
            onBackClick: () -> Unit,
            onSensorSelect: (selectedSensorId: String) -> Unit
        )
        {
            // Passes the three models and both callbacks through in order, with null for the final
            // parameter.
            AlertDetailsContent(
                roomTemperaturesModel,
                temperatureAlertModel,
                temperatureDeviceModel,
                onBackClick,
                onSensorSelect,
                null
            )
        }

        @JvmStatic
        fun checkArgument(message: String?, condition: Boolean)
        {
            // Throws only when condition is false; a null message yields an exception without a
            // message.
            if (!condition)
            {
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun checkIndex(index: Int, size: Int)
        {
            // Accepts 0 through size - 1, so index 3 with size 3 throws, and size 0 rejects every
            // index.
            if (index < 0 || index >= size)
            {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        @JvmStatic
        fun ensureNotNull(value: Any?)
        {
            ensureNotNull(value, "Argument must not be null")
        }

        @JvmStatic
        fun ensureNotNull(value: Any?, message: String?)
        {
            if (value == null)
            {
                throw NullPointerException(message)
            }
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int)
        {
            // Unlike checkIndex, an index equal to size passes, so 3 with size 3 is accepted as
            // the position after the last element.
            if (index < 0 || index > size)
            {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        @JvmStatic
        fun checkRange(fromIndex: Int, toIndex: Int, size: Int)
        {
            // Bounds are checked before order. fromIndex 5, toIndex 2 and size 3 pass this test
            // and then fail the next one with IllegalArgumentException, while equal indices
            // describe an empty range and pass both.
            if (fromIndex < 0 || toIndex > size)
            {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex)
            {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        @JvmStatic
        fun copyParametersWithTypes(
            newTypes: List<A_2>,
            oldValueParameters: List<V_2>,
            newOwner: kotlin.reflect.jvm.internal.impl.descriptors.e_2
        ): ArrayList<P_2>
        {
            newTypes.size
            oldValueParameters.size
            // zip stops at the shorter list, so surplus types or parameters are dropped without
            // error.
            val pairs = newTypes.zip(oldValueParameters)
            // Each copy keeps the old parameter's index, name and other read values but takes
            // newType and newOwner. The tenth argument is derived from newType only when
            // oldParameter.q0() is non-null.
            return pairs.mapTo(ArrayList(pairs.size)) { (newType, oldParameter) ->
                P_2(
                    newOwner,
                    null,
                    oldParameter.index,
                    oldParameter.l(),
                    oldParameter.name,
                    newType,
                    oldParameter.z0(),
                    oldParameter.i0(),
                    oldParameter.f0(),
                    if (oldParameter.q0() != null) Mh.c_2.j(newOwner).s().f(newType) else null,
                    oldParameter.j()
                )
            }
        }

        @JvmStatic
        fun scopedAction(scope: D_2, action: (Any?) -> Any?): ScopedAction
        {
            val holder = E_2<Any?>()
            return ScopedAction(0, holder, scope, action)
        }

        @JvmStatic
        fun <T> getOrNull(config: P0.l_2, key: B_2<T>): T?
        {
            // The cast is unchecked, so a value of the wrong type surfaces only where the caller
            // uses it.
            val value = config.t.d(key)
            @Suppress("UNCHECKED_CAST")
            return if (value == null) null else value as T
        }

        // Walks up the supertypes to the nearest class or enum class whose static scope is a c0_2
        @JvmStatic
        fun findSuperclassStaticScope(descriptor: oh.b_2): c0_2?
        {
            Mh.c_2.a_5
            var superClass: oh.b_2? = null
            // Supertypes are scanned in order, skipping those for which nh.k.y returns true. The
            // first one whose classifier passes the CLASS or ENUM_CLASS test wins.
            for (supertype in descriptor.y().V0().f())
            {
                if (nh.k.y(supertype))
                {
                    continue
                }
                val classifier = supertype.V0().t()
                h_2.a
                if (h_2.n(classifier, ClassKind.CLASS) || h_2.n(classifier, ClassKind.ENUM_CLASS))
                {
                    superClass = classifier as oh.b_2
                    break
                }
            }
            if (superClass == null)
            {
                return null
            }
            val staticScope = superClass.Z()
            val javaScope = staticScope as? c0_2
            // When the superclass's scope is not a c0_2, the search repeats from that superclass.
            // It climbs until it finds a match or reaches a class with no qualifying supertype,
            // which yields null.
            if (javaScope == null)
            {
                return findSuperclassStaticScope(superClass)
            }
            return javaScope
        }

        @JvmStatic
        fun debugName(value: Any): String
        {
            // Anonymous classes have an empty simple name, so their full name is used. The
            // identity hash is zero-padded to at least seven hex digits, so 0x1a2b gives
            // Name@0001a2b.
            return (if (value.javaClass.isAnonymousClass) value.javaClass.name else value.javaClass.simpleName) + "@" +
                String.format("%07x", System.identityHashCode(value))
        }

        @JvmStatic
        fun systemLongProperty(name: String, defaultValue: Long, minValue: Long, maxValue: Long): Long
        {
            si.x_2.a
            var value: String? = null
            try
            {
                value = System.getProperty(name)
            }
            catch (e: SecurityException)
            {
                // Reading the property is not allowed; the default is used instead
            }
            // A missing property and a SecurityException both leave value null and return the
            // default.
            if (value == null)
            {
                return defaultValue
            }
            // Any text that toLongOrNull rejects, such as abc or a number with surrounding spaces,
            // throws instead of falling back to the default.
            val parsed = value.toLongOrNull()
                ?: throw IllegalStateException("System property '$name' has unrecognized value '$value'")
            // Both bounds are inclusive, and the default returned above is never checked against
            // them.
            if (minValue > parsed || parsed > maxValue)
            {
                throw IllegalStateException(
                    "System property '$name' should be in range $minValue..$maxValue, but is '$parsed'"
                )
            }
            return parsed
        }

        // Bit 3 of flags selects Int.MAX_VALUE as the upper bound
        @JvmStatic
        fun systemIntProperty(defaultValue: Int, flags: Int, name: String): Int
        {
            // The lower bound is 1, so 0 or any negative value throws. Without bit 3, 3000000
            // exceeds 2097150 and throws, and toInt never truncates because either upper bound
            // fits in an Int.
            return systemLongProperty(
                name,
                defaultValue.toLong(),
                1L,
                if ((flags and 8) != 0) Int.MAX_VALUE.toLong() else 2097150L
            ).toInt()
        }
    }
}
