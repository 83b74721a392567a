/*
 * Turns descriptors into runtime objects tied to one declaration container, through the h_2
 * visitor callbacks. The H_2, I_2 and rh.i_2 callbacks pass into h, which builds a g_2. The j
 * callback picks one of six constructors from two flags, and the other callbacks return null. The
 * container field is cast to KDeclarationContainerImpl only when h or j runs, so a container of
 * another type fails there rather than at construction.
 */
package app.demo

import app.reflect.O_2
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl
import kotlin.reflect.jvm.internal.g_2
import kotlin.reflect.jvm.internal.i_2
import kotlin.reflect.jvm.internal.impl.descriptors.e_2
import kotlin.reflect.jvm.internal.j_2
import kotlin.reflect.jvm.internal.m_2
import kotlin.reflect.jvm.internal.n_2
import kotlin.reflect.jvm.internal.o_2
import oh.h_2
import rh.A_2
import rh.B_2
import rh.D_2
import rh.G_2
import rh.H_2
import rh.I_2
import rh.P_2
import rh.y_2

public open class DescriptorCreatingVisitor(
    @JvmField public val container: Any?
) : h_2<Any?, Unit> {

    /**
     * Typed entry point, whereas the primary constructor accepts Any? and leaves the type check to
     * h and j.
     */
    public constructor(container: KDeclarationContainerImpl) : this(container as Any?)

    override fun a(data: Unit?, descriptor: B_2?): Any? {
        return null
    }

    override fun b(p0: y_2?, p1: Unit?): Any? {
        return null
    }

    /**
     * H_2 is passed to h as an e_2, so it gets the same g_2 result as k and m.
     */
    override fun c(descriptor: H_2, data: Unit): Any? {
        return h(descriptor, data)
    }

    override fun d(descriptor: rh.c_2?, data: Unit?): Any? {
        return null
    }

    override fun e(descriptor: D_2?, data: Unit?): Any? {
        return null
    }

    override fun f(descriptor: A_2?, data: Unit?): Any? {
        return null
    }

    override fun g(descriptor: rh.h_2?, data: Unit?): Any? {
        return null
    }

    override fun h(descriptor: e_2, data: Unit): Any? {
        // Throws ClassCastException if container is not a KDeclarationContainerImpl.
        return g_2(container as KDeclarationContainerImpl, descriptor)
    }

    override fun i(descriptor: rh.e_2?, data: Unit?): Any? {
        return null
    }

    // Picks the property implementation by mutability and by how many receivers the property has.
    override fun j(descriptor: G_2, data: Unit): Any {
        // Counts the non-null values among M and N, giving 0, 1 or 2, so the else branches below
        // are not reached.
        val receiverCount = (if (descriptor.M != null) 1 else 0) +
                (if (descriptor.N != null) 1 else 0)

        val isTopLevel = descriptor.y
        val container = this.container as KDeclarationContainerImpl

        // Example: isTopLevel true with only M set gives receiverCount 1 and an i_2, while
        // isTopLevel false with both M and N set gives an o_2.
        return if (isTopLevel) {
            when (receiverCount) {
                0 -> kotlin.reflect.jvm.internal.h_2<Any?>(
                    container,
                    descriptor
                )
                1 -> i_2<Any?, Any?>(container, descriptor)
                2 -> j_2<Any?, Any?, Any?>(
                    container,
                    descriptor
                )
                else -> throw O_2("Unsupported property: $descriptor")
            }
        } else {
            when (receiverCount) {
                0 -> m_2<Any?>(container, descriptor)
                1 -> n_2<Any?, Any?>(
                    container,
                    descriptor
                )
                2 -> o_2<Any?, Any?, Any?>(
                    container,
                    descriptor
                )
                else -> throw O_2("Unsupported property: $descriptor")
            }
        }
    }

    override fun k(descriptor: I_2, data: Unit): Any? {
        return h(descriptor, data)
    }

    override fun l(p0: P_2?, p1: Unit?): Any? {
        return null
    }

    override fun m(descriptor: rh.i_2, data: Unit): Any? {
        return h(descriptor, data)
    }
}
