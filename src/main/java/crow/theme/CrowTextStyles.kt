/*
 * Defines the app's fixed text styles, each built on the shared CrowFontFamily so its weight
 * resolves to a bundled font; CrowTypography uses these as its defaults.
 */
package crow.theme

import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.TextStyle

internal object CrowTextStyles {
    /**
     * Read once when the object initializes, so every style below shares this same FontFamily
     * instance.
     */
    private val fontFamily = CrowFontFamily.fontFamily

    val heading1: TextStyle = TextStyle(
        fontFamily = fontFamily,
        fontSize = 32.sp,
        fontWeight = FontWeight.ExtraBold,
        lineHeight = 40.sp
    )

    val heading2: TextStyle = TextStyle(
        fontFamily = fontFamily,
        fontSize = 28.sp,
        fontWeight = FontWeight.ExtraBold,
        lineHeight = 32.sp
    )

    /**
     * Line height equals font size here (22 sp on 22 sp), so wrapped lines get no extra leading,
     * unlike every other heading.
     */
    val heading3: TextStyle = TextStyle(
        fontFamily = fontFamily,
        fontSize = 22.sp,
        fontWeight = FontWeight.ExtraBold,
        lineHeight = 22.sp
    )

    /**
     * Same 22 sp size as heading3 but Medium weight and a 28 sp line height, so the two differ
     * only in weight and spacing.
     */
    val heading4: TextStyle = TextStyle(
        fontFamily = fontFamily,
        fontSize = 22.sp,
        fontWeight = FontWeight.Medium,
        lineHeight = 28.sp
    )

    val heading5: TextStyle = TextStyle(
        fontFamily = fontFamily,
        fontSize = 18.sp,
        fontWeight = FontWeight.ExtraBold,
        lineHeight = 22.sp
    )

    val heading6: TextStyle = TextStyle(
        fontFamily = fontFamily,
        fontSize = 14.sp,
        fontWeight = FontWeight.ExtraBold,
        lineHeight = 20.sp
    )

    val largeBody: TextStyle = TextStyle(
        fontFamily = fontFamily,
        fontSize = 20.sp,
        fontWeight = FontWeight.SemiBold,
        lineHeight = 24.sp
    )

    val body: TextStyle = TextStyle(
        fontFamily = fontFamily,
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
        lineHeight = 22.sp
    )

    val footnote: TextStyle = TextStyle(
        fontFamily = fontFamily,
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        lineHeight = 18.sp
    )

    val extraSmall: TextStyle = TextStyle(
        fontFamily = fontFamily,
        fontSize = 12.sp,
        fontWeight = FontWeight.SemiBold,
        lineHeight = 16.sp
    )
}
