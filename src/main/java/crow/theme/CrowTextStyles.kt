package crow.theme

import T4.b_2
import U0.C_2
import androidx.compose.ui.text.TextStyle

/**
 * Every style uses the one family below, so size, weight and line height set them apart. For
 * example, heading1 is 32 on a 40 line, which leaves 8 of leading, and body is 16 on 22, which
 * leaves 6.
 */
internal object CrowTextStyles {
    private val fontFamily = CrowFontFamily.fontFamily

    val heading1: TextStyle = TextStyle(
        fontFamily = fontFamily,
        fontSize = b_2.h(32),
        fontWeight = C_2.B,
        lineHeight = b_2.h(40)
    )

    val heading2: TextStyle = TextStyle(
        fontFamily = fontFamily,
        fontSize = b_2.h(28),
        fontWeight = C_2.B,
        lineHeight = b_2.h(32)
    )

    /**
     * Line height equals font size (22 on 22), so heading3 has no leading. heading4 shares its
     * size but uses a 28 line and a different weight.
     */
    val heading3: TextStyle = TextStyle(
        fontFamily = fontFamily,
        fontSize = b_2.h(22),
        fontWeight = C_2.B,
        lineHeight = b_2.h(22)
    )

    val heading4: TextStyle = TextStyle(
        fontFamily = fontFamily,
        fontSize = b_2.h(22),
        fontWeight = C_2.y,
        lineHeight = b_2.h(28)
    )

    val heading5: TextStyle = TextStyle(
        fontFamily = fontFamily,
        fontSize = b_2.h(18),
        fontWeight = C_2.B,
        lineHeight = b_2.h(22)
    )

    val heading6: TextStyle = TextStyle(
        fontFamily = fontFamily,
        fontSize = b_2.h(14),
        fontWeight = C_2.B,
        lineHeight = b_2.h(20)
    )

    val largeBody: TextStyle = TextStyle(
        fontFamily = fontFamily,
        fontSize = b_2.h(20),
        fontWeight = C_2.z,
        lineHeight = b_2.h(24)
    )

    val body: TextStyle = TextStyle(
        fontFamily = fontFamily,
        fontSize = b_2.h(16),
        fontWeight = C_2.z,
        lineHeight = b_2.h(22)
    )

    val footnote: TextStyle = TextStyle(
        fontFamily = fontFamily,
        fontSize = b_2.h(14),
        fontWeight = C_2.z,
        lineHeight = b_2.h(18)
    )

    val extraSmall: TextStyle = TextStyle(
        fontFamily = fontFamily,
        fontSize = b_2.h(12),
        fontWeight = C_2.z,
        lineHeight = b_2.h(16)
    )
}
