/*
 * Pairs an instance side, whose a() returns one of three lookups chosen by kind, with a companion
 * of standalone static helpers that share no state except through their arguments. The view
 * helpers store and find an owner under one fixed tag key, so setViewOwner and view must use the
 * same id to see each other. The colour helpers go through getCachedColors, which builds its
 * four-value O_2 once per f0 and keeps it in f0.M. The migration runner must finish updateData
 * before any cleanup runs. The set helpers always return a new LinkedHashSet in the source set's
 * order, sized ahead through Capacities.mapCapacity.
 */
package app.form

import app.attrs.ComponentTokens
import app.datastore.DataUpdateApi
import app.datastore.MigrationStep
import collections.Capacities
import collections.map.BackedSet
import colors.ColorBlending
import compose.LocalValueSource
import graphics.Colors
import packing.IntPairConstants
import views.ViewHierarchy
import androidx.compose.material3.O_2
import androidx.compose.material3.P_2
import androidx.compose.material3.f0_2
import androidx.compose.material3.g0_2
import androidx.lifecycle.q0_2
import com.google.android.gms.internal.measurement.C6_2
import com.google.android.gms.internal.measurement.D6_2
import com.google.android.gms.internal.measurement.n5_2
import com.google.android.gms.internal.measurement.w5_2
import com.google.android.gms.internal.measurement.x5_2
import com.google.android.gms.measurement.internal.M_2
import android.view.View
import java.util.LinkedHashSet

/**
 * Library code that was compiled into FormUtils: the measurement flag lookup by kind, Compose
 * Material card colours and elevations, the view-tree owner tag, DataStore migrations and set
 * builders. The app calls none of it, so it is kept apart from the form validators.
 */
open class FormUtilsLibraryParts(@JvmField val kind: Int) : M_2 {
    /**
     * Kinds 16 and 17 each pick their own lookup; any other kind takes the else branch.
     */
    override fun a(): Any? {
        when (kind) {
            16 -> {
                val flagList = com.google.android.gms.measurement.internal.O_2.a
                return (C6_2.u.t.t as D6_2).b()
            }
            17 -> {
                val flagList = com.google.android.gms.measurement.internal.O_2.a
                return n5_2.u.get().b()
            }
            else -> {
                val flagList = com.google.android.gms.measurement.internal.O_2.a
                return (w5_2.u.t.t as x5_2).b()
            }
        }
    }

    companion object {
        @JvmStatic
        fun setViewOwner(view: View, owner: q0_2?) {
            // The key must match the one view() reads, or the upward walk never finds this owner.
            view.setTag(2131363132, owner)
        }

        /** Packs [i] into the high 32 bits, leaving the low 32 bits zero. */
        @JvmStatic
        fun packIntPair(i: Int): Long {
            val baseValue = IntPairConstants.baseValue
            // The low half is masked from 0, so the result is i times 2^32: for i = 3 that is
            // 12884901888, and a negative i gives a negative Long.
            val long: Long =
                (i.toLong() shl 32) or (0L and 0xFFFFFFFFL)
            return long
        }

        /**
         * Applies the migrations through [api], then runs every collected cleanup.
         * Cleanup failures do not stop the remaining cleanups; the first one is rethrown
         * at the end with the later ones attached as suppressed.
         */
        @JvmStatic
        suspend fun <T> invokeAllSuspending(migrations: List<MigrationStep<T>>, api: DataUpdateApi<T>) {
            // Cleanups are only collected inside the update block and run after updateData
            // returns; if updateData throws, none of them runs.
            val cleanUps = ArrayList<suspend () -> Unit>()
            api.updateData { startingData ->
                var data = startingData
                for (migration in migrations) {
                    // Each migration sees the data the earlier ones produced; a step whose
                    // shouldMigrate is false is skipped and registers no cleanup, so two applied
                    // steps of three give two cleanups.
                    if (migration.shouldMigrate(data)) {
                        cleanUps.add { migration.cleanUp() }
                        data = migration.migrate(data)
                    }
                }
                data
            }
            var failure: Throwable? = null
            for (cleanUp in cleanUps) {
                try {
                    cleanUp()
                } catch (e: Throwable) {
                    val first = failure
                    if (first == null) {
                        failure = e
                    } else {
                        first.addSuppressed(e)
                    }
                }
            }
            if (failure != null) {
                throw failure
            }
        }

        @JvmStatic
        fun nonEmptyOrDefault(g: BackedSet): BackedSet {
            val result: BackedSet
            val backing = g.backing
            // g itself is returned only when its backing counts at least one element after
            // build(); a count of 0 gives the shared BackedSet.EMPTY instead.
            backing.build()
            if (backing.count > 0) {
                result = g
            } else {
                result = BackedSet.EMPTY
            }
            return result
        }

        // 16L marks an unspecified color; those fall back to the cached scheme colors.
        @JvmStatic
        fun resolveColors(l1: Long, l2: Long, locals: LocalValueSource): O_2 {
            val g1 = Colors.DEFAULT_COLOR
            val b1 = Colors.withAlpha(0.38f, l2)
            val colors = getCachedColors(locals.current(g0_2.a_5) as f0_2)
            // Each slot keeps its value unless it equals 16L: the first two come from the caller,
            // the third is always Colors.DEFAULT_COLOR and the fourth is l2 at alpha 0.38. For
            // example, l1 = 16L and l2 = 5L give colors.a first and 5L second.
            val l3 = if (l1 != 16L) l1 else colors.a
            val l4 = if (l2 == 16L) colors.b else l2
            val l5 = if (g1 == 16L) colors.c else g1
            val l6 = if (b1 == 16L) colors.d else b1
            val obj = O_2(l3, l4, l5, l6)
            return obj
        }

        // Bit 0 of i selects the default first value instead of f.
        @JvmStatic
        fun createDefaultPadding(i: Int, f: Float): P_2 {
            // With i = 1 the first value is ComponentTokens.defaultElevation whatever f is; with i
            // = 0 it is f. The other five always come from the tokens in this order.
            val first = if ((i and 1) != 0) ComponentTokens.defaultElevation else f
            val p = P_2(
                first,
                ComponentTokens.pressedElevation,
                ComponentTokens.focusedElevation,
                ComponentTokens.hoveredElevation,
                ComponentTokens.draggedElevation,
                ComponentTokens.disabledElevation
            )
            return p
        }

        /** Walks up from [view] and returns the first owner stored under the owner tag. */
        @JvmStatic
        fun view(view: View): q0_2? {
            var resolved: q0_2? = null
            var v: View? = view
            // The walk ends at the first view tagged with an owner, or with null once a parent is
            // missing or is not a View.
            while (v != null) {
                val tag = v.getTag(2131363132) as? q0_2
                if (tag != null) {
                    resolved = tag
                    break
                } else {
                    val parent = ViewHierarchy.parentOf(v)
                    v = if (parent is View) parent else null
                }
            }
            return resolved
        }

        @JvmStatic
        fun getCachedColors(
            f0: f0_2
        ): O_2 {
            val mCachedColors: O_2? = f0.M
            val result: O_2
            // The four colours are computed only when f0.M is null; afterwards every call for that
            // f0 returns the same stored object.
            if (mCachedColors == null) {
                val token = ComponentTokens.containerColor
                // Slot order: g0_2.c of the container token, g0_2.a of that, the disabled
                // container colour at its alpha blended with the container value, and g0_2.a's
                // value at alpha 0.38.
                val oVar = O_2(
                    g0_2.c(f0, token),
                    g0_2.a(f0, g0_2.c(f0, token)),
                    ColorBlending.blend(
                        Colors.withAlpha(
                            ComponentTokens.disabledContainerAlpha,
                            g0_2.c(f0, ComponentTokens.disabledContainerColor)
                        ),
                        g0_2.c(f0, token)
                    ),
                    Colors.withAlpha(
                        0.38f,
                        g0_2.a(f0, g0_2.c(f0, token))
                    )
                )
                f0.M = oVar
                result = oVar
            } else {
                result = mCachedColors
            }
            return result
        }

        @JvmStatic
        fun plusElement(set: Set<Any?>, o: Any?): LinkedHashSet<Any?> {
            // Sized for one extra element; if o is already present, the copy keeps the original
            // size and o keeps its old position.
            val capacity = Capacities.mapCapacity(set.size + 1)

            val linkedHashSet = LinkedHashSet<Any?>(capacity)
            linkedHashSet.addAll(set)
            linkedHashSet.add(o)
            return linkedHashSet
        }

        @JvmStatic
        fun plusAll(set: Set<Any?>, elements: Iterable<Any?>): LinkedHashSet<Any?> {
            val collection = elements as? Collection<*>
            // A non-Collection gives no size, so capacity is guessed as twice the set's size: a
            // set of 3 plus a list of 4 gives 7, while a set of 3 plus a plain Iterable gives 6.
            val capacity = collection?.size?.plus(set.size) ?: (set.size * 2)

            val mapCapacity = Capacities.mapCapacity(capacity)
            val linkedHashSet = LinkedHashSet<Any?>(mapCapacity)
            linkedHashSet.addAll(set)
            linkedHashSet.addAll(elements)
            return linkedHashSet
        }

        @JvmStatic
        fun minus(set: Set<Any?>, o: Any?): LinkedHashSet<Any?> {
            val capacity = Capacities.mapCapacity(set.size)

            val linkedHashSet = LinkedHashSet<Any?>(capacity)
            // Only the first element equal to o is dropped; when o is absent the result is a plain
            // copy in the same order.
            var removed = false
            for (element in set) {
                if (!removed && element == o) {
                    removed = true
                } else {
                    linkedHashSet.add(element)
                }
            }

            return linkedHashSet
        }
    }
}
