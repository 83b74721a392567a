/*
 * A zero-argument function object whose invoke always returns null; EMPTY is a shared instance
 * built with arity zero.
 */
package app.paging

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class NullPagingSourceFactory(arity: Int) : Lambda<String?>(arity), Function0<String?> {

    override fun invoke(): String? = null

    companion object {
        val EMPTY = NullPagingSourceFactory(0)
    }
}
