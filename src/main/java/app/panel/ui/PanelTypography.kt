/*
 * Defines the panel's type scale: one font family built from bundled font resources, plus a fixed
 * set of TextStyle values that all use it. Each style fixes size, weight and line height in sp,
 * and the family resolves the requested weight and style to one of its registered files. The
 * weight-less regular entry counts as Normal weight. PanelTheme passes only colors to
 * MaterialTheme, so callers must reference these styles directly.
 */
package app.panel.ui

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.selvozo.R

/**
 * Typography definition for Panel theme
 */
object PanelTypography {

    // Font resources, one regular and one italic file per weight
    val fontFamily = FontFamily(
        Font(R.font.panel_typography_font_000e, FontWeight.Thin),
        Font(R.font.panel_typography_font_000f, FontWeight.Thin, FontStyle.Italic),
        Font(R.font.panel_typography_font_0006, FontWeight.Light),
        Font(R.font.panel_typography_font_0007, FontWeight.Light, FontStyle.Italic),
        Font(R.font.panel_typography_font_000a),
        Font(R.font.panel_typography_font_000b, style = FontStyle.Italic),
        Font(R.font.panel_typography_font_0008, FontWeight.Medium),
        Font(R.font.panel_typography_font_0009, FontWeight.Medium, FontStyle.Italic),
        Font(R.font.panel_typography_font_000c, FontWeight.SemiBold),
        Font(R.font.panel_typography_font_000d, FontWeight.SemiBold, FontStyle.Italic),
        Font(R.font.panel_typography_font_0004, FontWeight.Bold),
        Font(R.font.panel_typography_font_0005, FontWeight.Bold, FontStyle.Italic),
        Font(R.font.panel_typography_font, FontWeight.Black),
        Font(R.font.panel_typography_font_0003, FontWeight.Black, FontStyle.Italic)
    )

    /**
     * Panel-specific text styles
     */
    object PanelTextStyles {
        // The only display style at Normal weight, so it uses the family's weight-less regular
        // file. Its 48sp line height is below its 50sp size, so consecutive lines sit closer
        // together than the font size.
        val displayLarge = TextStyle(
            fontFamily = fontFamily,
            fontSize = 50.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 48.sp,
            letterSpacing = 0.sp
        )

        // SemiBold maps to the family's SemiBold file. Asking for italic on top of this style
        // would pick the matching SemiBold italic file.
        val displayMedium = TextStyle(
            fontFamily = fontFamily,
            fontSize = 32.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 40.sp,
            letterSpacing = 0.sp
        )

        // 4sp smaller than displayMedium, with the line height cut from 40sp to 32sp, a ratio of
        // about 1.14.
        val displaySmall = TextStyle(
            fontFamily = fontFamily,
            fontSize = 28.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 32.sp,
            letterSpacing = 0.sp
        )

        // Headline sizes step 22, 18, 16sp, and each line height is size plus 6sp: 28, 24, 22.
        val headlineLarge = TextStyle(
            fontFamily = fontFamily,
            fontSize = 22.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 28.sp,
            letterSpacing = 0.sp
        )

        val headlineMedium = TextStyle(
            fontFamily = fontFamily,
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 24.sp,
            letterSpacing = 0.sp
        )

        // letterSpacing is omitted, so it stays unspecified and takes whatever the merged or
        // default style supplies rather than the explicit 0sp used elsewhere.
        val headlineSmall = TextStyle(
            fontFamily = fontFamily,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 22.sp
        )

        // Same 14sp size and 20sp line height as labelLarge; the two differ only in SemiBold
        // against Normal weight.
        val titleLarge = TextStyle(
            fontFamily = fontFamily,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 20.sp,
            letterSpacing = 0.sp
        )

        // The line height is 1.2 times the size: 20sp text on a 24sp line.
        val titleMedium = TextStyle(
            fontFamily = fontFamily,
            fontSize = 20.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 24.sp,
            letterSpacing = 0.sp
        )

        // Same size and line height as headlineSmall, but Normal weight and an explicit 0sp letter
        // spacing.
        val titleSmall = TextStyle(
            fontFamily = fontFamily,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 22.sp,
            letterSpacing = 0.sp
        )

        val labelLarge = TextStyle(
            fontFamily = fontFamily,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 20.sp,
            letterSpacing = 0.sp
        )

        // The smallest style: 12sp text on a 16sp line. Every size here is in sp, so all of them
        // scale with the user's font-size setting.
        val labelMedium = TextStyle(
            fontFamily = fontFamily,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 16.sp,
            letterSpacing = 0.sp
        )
    }
}
