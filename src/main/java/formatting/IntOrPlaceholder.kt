package formatting

import kotlin.math.roundToInt

/**
 * The value rounded to a whole number, or "__" (the live app's empty-value mark) when it is missing.
 */
fun Double?.formatIntOrPlaceholder(): String = this?.roundToInt()?.toString() ?: "__"
