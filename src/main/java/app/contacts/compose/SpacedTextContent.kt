/*
 * Appends text to builder one token at a time, splitting on single spaces. Digit-only tokens get
 * tabular figures through the tnum font feature, and every token uses the theme body style.
 */
package app.contacts.compose

import android.text.TextUtils
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.withStyle
import app.panel.ui.AppTheme

@Composable
internal fun AppTheme.SpacedTextContent(
    text: String,
    builder: AnnotatedString.Builder
) {
    text.split(Regex(" ")).forEachIndexed { index, token ->
        val isNumber = TextUtils.isDigitsOnly(token)
        val style: SpanStyle =
            if (isNumber) {
                typography.body.copy(fontFeatureSettings = "tnum").toSpanStyle()
            } else {
                typography.body.toSpanStyle()
            }
        builder.withStyle(style) {
            // Puts the separator back before every token except the first, so "Flat 12 B" comes
            // out as it went in; the empty tokens that doubled spaces produce still add their
            // space.
            if (index > 0) {
                builder.append(" $token")
            } else {
                builder.append(token)
            }
        }
    }
}
