/*
 * Forwards each a call's c_2 argument to the wrapped function and returns its result.
 */
package app.adapter

import U1.c_2
import U1.d_2
import java.io.IOException

internal class LambdaCallAdapter<T>(private val function: (c_2) -> T) : d_2<T> {
    @Throws(IOException::class)
    override fun a(exception: c_2): T = function(exception)
}
