/*
 * Casts an untyped slider value to Number and forwards it as a Float. A null or non-Number value
 * makes the cast throw.
 */
package temperature.alert.settings

class SliderValueChangeAdapter(
    private val onValueChange: (Float) -> Unit,
) : (Any?) -> Unit {
    override fun invoke(newValue: Any?) {
        val newTemperature = (newValue as Number).toFloat()
        onValueChange(newTemperature)
    }
}
