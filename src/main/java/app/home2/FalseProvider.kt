/*
 * Holds a single no-argument function object that always returns false.
 */
package app.home2

object FalseProvider : () -> Boolean {
    override fun invoke(): Boolean = false
}
