package panel.utils

import Ah.n_2
import Sh.s_2
import com.google.android.gms.internal.measurement.n5_2
import com.google.android.gms.internal.measurement.w6_2
import com.google.android.gms.measurement.internal.M_2
import com.google.android.gms.measurement.internal.O_2
import com.selvozo.models.PanelListItemDto
import java.util.AbstractCollection
import kotlin.reflect.jvm.internal.impl.name.f_2
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil
import ni.G_2
import oh.V_2
import oh.b_2
import qi.q0_2
import th.g_2

/**
 * Members of PanelUtils, as given, that the app calls none of or that now call the library: copies
 * of kotlinx.coroutines flow internals, Compose and Material colour and attribute helpers. Kept apart
 * from the helpers the app calls and out of the build (build/excluded-sources.txt).
 */
private class PanelUtilsLibraryParts(
    @JvmField val kind: Int,
) : M_2 {

    override fun a(): Any =
        when (kind) {
            5 -> {
                // Reading O_2.a makes sure O_2 is initialised before the value is read.
                O_2.a
                // Each branch reads O_2.a before its own get(), so that order is kept in all three
                // cases.
                w6_2.u.get().i()
            }
            6 -> {
                O_2.a
                n5_2.u.get().G().toInt()
            }
            else -> {
                O_2.a
                n5_2.u.get().h()
            }
        }

    companion object {
        /**
         * @return the element of `k()` of the only element of `descriptor.F()` whose name is [name],
         * or null if `descriptor.F()` does not hold exactly one element or no element has that name
         */
        @JvmStatic
        fun findPropertyByName(
            name: f_2,
            descriptor: b_2,
        ): V_2? {
            val member = descriptor.F().singleOrNull() ?: return null
            return member.k().find { it.name == name }
        }

        @JvmStatic
        fun collectOverriddenMembers(
            name: f_2,
            membersFromSuper: Collection<*>,
            membersFromCurrent: Collection<*>?,
            current: b_2,
            errorReporter: s_2,
            overridingUtil: OverridingUtil,
            isStaticMember: Boolean,
        ): LinkedHashSet<Any?> {
            // A LinkedHashSet keeps insertion order and drops duplicate members.
            val result = LinkedHashSet<Any?>()
            // result is handed to yh.a_2 and returned once overridingUtil.h finishes; this method
            // adds nothing itself.
            overridingUtil.h(
                name,
                membersFromSuper,
                membersFromCurrent,
                current,
                yh.a_2(errorReporter, result, isStaticMember),
            )
            return result
        }

        /**
         * This differs from resolveOverridesForStaticMembers only in passing false as
         * isStaticMember.
         */
        @JvmStatic
        fun resolveOverridesForNonStaticMembers(
            name: f_2,
            membersFromSupertypes: AbstractCollection<*>,
            membersFromCurrent: Collection<*>?,
            classDescriptor: b_2,
            errorReporter: s_2,
            overridingUtil: OverridingUtil,
        ): LinkedHashSet<Any?> =
            collectOverriddenMembers(
                name,
                membersFromSupertypes,
                membersFromCurrent,
                classDescriptor,
                errorReporter,
                overridingUtil,
                false,
            )

        @JvmStatic
        fun resolveOverridesForStaticMembers(
            name: f_2,
            membersFromSupertypes: Collection<*>,
            membersFromCurrent: AbstractCollection<*>?,
            classDescriptor: n_2,
            errorReporter: g_2,
            overridingUtil: OverridingUtil,
        ): LinkedHashSet<Any?> =
            collectOverriddenMembers(
                name,
                membersFromSupertypes,
                membersFromCurrent,
                classDescriptor,
                errorReporter,
                overridingUtil,
                true,
            )
    }
}
