/*
 * Runs target according to kind: 0 invokes it as a no-argument function and returns Unit, and any
 * other kind passes it to i_2.a_2 and returns that result.
 */
package app.ui2

import Mg.e_2

class DelegatingAction(
    val target: e_2<*>,
    val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val t0 = target
                @Suppress("UNCHECKED_CAST")
                val action = t0 as () -> Unit
                action.invoke()
                Unit
            }
            else -> {
                val t0 = target as kotlin.reflect.jvm.internal.i_2<*>
                kotlin.reflect.jvm.internal.i_2.a_2(t0)
            }
        }
    }
}
