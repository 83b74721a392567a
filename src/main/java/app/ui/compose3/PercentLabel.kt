package app.ui.compose3

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

/**
 * A reading followed by a percent sign, e.g. "45" becomes "45%". The sign takes [style], so it
 * matches the number drawn in the same style; a missing reading shows "--".
 */
fun PercentLabel(value: String?, style: TextStyle): AnnotatedString = buildAnnotatedString {
    append(value ?: "--")
    withStyle(style.toSpanStyle()) { append("%") }
}
