/*
 * Turns a keypad press into one onDigitSelected call carrying a slot index and that slot's new
 * value. A numeric key writes its number into the first empty slot, and Delete clears the last
 * filled slot.
 */
package pincode

internal class PinButtonClickHandler(
    digits: List<String?>,
    onDigitSelected: Function2<Int, String?, Unit>
) : Function1<KeypadAction, Unit> {
    private val digits: List<String?>
    private val onDigitSelected: Function2<Int, String?, Unit>
    override operator fun invoke(button: KeypadAction) {
        if (button is KeypadAction.Numeric) {
            // Picks the first null slot, so ["1", null, null] gives index 1, and a full list gives
            // -1, which is passed on as is.
            val index = digits.indexOfFirst { pin: String? ->
                pin == null
            }
            onDigitSelected.invoke(
                index,
                (button as KeypadAction.Numeric).number.toString()
            )
        } else if (button == KeypadAction.Delete) {
            // Picks the last filled slot, so ["1", "2", null] gives 1, and a list with no digits
            // gives -1.
            val lastValidIndex = digits.indexOfLast { it != null }
            onDigitSelected.invoke(
                lastValidIndex,
                null
            )
        } else {
            throw NoWhenBranchMatchedException()
        }
    }

    init {
        this.digits = digits
        this.onDigitSelected = onDigitSelected
    }
}
