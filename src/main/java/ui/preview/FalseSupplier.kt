/*
 * Always returns false; ConstantFalseKey names it as its function delegate.
 */
package ui.preview

object FalseSupplier : () -> Boolean {

    override fun invoke(): Boolean = false

}
