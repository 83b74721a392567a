package app.reflect.annotations

import ah.A_2
import kotlin.reflect.jvm.internal.impl.load.kotlin.s_2
import kotlin.reflect.jvm.internal.impl.name.b_2
import xh.v_2

/** Sets the holder's flag when a visited annotation matches [v_2.b]. */
class JvmAnnotationScanner(
    private val holder: A_2
) : s_2.c_2 {
    /**
     * Returning null supplies no argument visitor; only the class ID is compared.
     */
    override fun b(classId: b_2, source: th.b_2): s_2.a_2? {
        if (classId == v_2.b) holder.t = true
        return null
    }

    override fun a() {}
}
