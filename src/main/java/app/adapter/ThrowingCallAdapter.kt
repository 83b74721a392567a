/*
 * Implements d_2 by rethrowing the c_2 it receives rather than returning a value.
 */
package app.adapter

import U1.c_2
import U1.d_2

internal class ThrowingCallAdapter<T> : d_2<T> {
    @Throws(c_2::class)
    override fun a(exception: c_2): T = throw exception
}
