/*
 * A key is either a digit carrying its number or delete.
 */
package pincode

internal sealed class KeypadAction {
    data class Numeric(val number: Int) : KeypadAction()
    data object Delete : KeypadAction()
}
