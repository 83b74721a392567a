/*
 * Holds the settings for one text block and gives it value equality in place of identity. equals
 * and hashCode cover the same fourteen properties, only in different orders. The float properties
 * use IEEE comparison in equals and Float.hashCode in the hash.
 */
package app.ui.text

class TextBlockParams(
    val label: String,
    val options: List<@JvmSuppressWildcards Any?>,
    val maxLines: Int,
    val leadingIcon: androidx.compose.ui.graphics.Brush?,
    val leadingIconSize: Float,
    val trailingIcon: androidx.compose.ui.graphics.Brush?,
    val trailingIconSize: Float,
    val paddingStart: Float,
    val minLines: Int,
    val softWrap: Int,
    val letterSpacing: Float,
    val lineHeight: Float,
    val baselineShift: Float,
    val fontScale: Float
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires exactly the same runtime class, and a null other is never equal.
        if (other == null || javaClass != other.javaClass) return false
        other as TextBlockParams
        // Floats are compared by value (IEEE), not by bit pattern
        return label == other.label &&
            leadingIcon == other.leadingIcon &&
            leadingIconSize == other.leadingIconSize &&
            trailingIcon == other.trailingIcon &&
            trailingIconSize == other.trailingIconSize &&
            paddingStart == other.paddingStart &&
            minLines == other.minLines &&
            softWrap == other.softWrap &&
            letterSpacing == other.letterSpacing &&
            lineHeight == other.lineHeight &&
            baselineShift == other.baselineShift &&
            fontScale == other.fontScale &&
            maxLines == other.maxLines &&
            options == other.options
    }

    override fun hashCode(): Int {
        // Each step multiplies the running hash by 31 and adds the next property's hash, and a
        // null icon adds 0. For example, a label hash of 5 followed by an options hash of 7 gives
        // 31*5+7 = 162.
        var result = label.hashCode()
        // options hashes its elements in order, which matches the element-by-element list
        // comparison in equals.
        result = 31 * result + options.hashCode()
        result = 31 * result + (leadingIcon?.hashCode() ?: 0)
        result = 31 * result + leadingIconSize.hashCode()
        result = 31 * result + (trailingIcon?.hashCode() ?: 0)
        result = 31 * result + trailingIconSize.hashCode()
        result = 31 * result + paddingStart.hashCode()
        result = 31 * result + minLines.hashCode()
        result = 31 * result + softWrap.hashCode()
        result = 31 * result + letterSpacing.hashCode()
        result = 31 * result + lineHeight.hashCode()
        result = 31 * result + baselineShift.hashCode()
        result = 31 * result + fontScale.hashCode()
        result = 31 * result + maxLines.hashCode()
        return result
    }
}
