package app.panel.ui

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Typography definition for Panel theme
 */
object PanelTypography {

    // Font resources, one regular and one italic file per weight
    val fontFamily = FontFamily(
        Font(2131296270, FontWeight.Thin),
        Font(2131296271, FontWeight.Thin, FontStyle.Italic),
        Font(2131296262, FontWeight.Light),
        Font(2131296263, FontWeight.Light, FontStyle.Italic),
        Font(2131296266),
        Font(2131296267, style = FontStyle.Italic),
        Font(2131296264, FontWeight.Medium),
        Font(2131296265, FontWeight.Medium, FontStyle.Italic),
        Font(2131296268, FontWeight.SemiBold),
        Font(2131296269, FontWeight.SemiBold, FontStyle.Italic),
        Font(2131296260, FontWeight.Bold),
        Font(2131296261, FontWeight.Bold, FontStyle.Italic),
        Font(2131296258, FontWeight.Black),
        Font(2131296259, FontWeight.Black, FontStyle.Italic)
    )

    /**
     * Panel-specific text styles
     */
    object PanelTextStyles {
        // Line height 48 is below the 50 font size, so wrapped lines sit tighter than the text
        // size. Only Normal and SemiBold are used across these styles, and both weights have
        // regular and italic files in fontFamily.
        val displayLarge = TextStyle(
            fontFamily = fontFamily,
            fontSize = 50.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 48.sp,
            letterSpacing = 0.sp
        )

        val displayMedium = TextStyle(
            fontFamily = fontFamily,
            fontSize = 32.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 40.sp,
            letterSpacing = 0.sp
        )

        val displaySmall = TextStyle(
            fontFamily = fontFamily,
            fontSize = 28.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 32.sp,
            letterSpacing = 0.sp
        )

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

        // Omits letterSpacing, unlike its siblings, so spacing stays unspecified and comes from
        // any style merged with it instead of being forced to 0.
        val headlineSmall = TextStyle(
            fontFamily = fontFamily,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 22.sp
        )

        // Same size and line height as labelLarge; only the SemiBold weight tells them apart.
        val titleLarge = TextStyle(
            fontFamily = fontFamily,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 20.sp,
            letterSpacing = 0.sp
        )

        // At 20sp this is larger than titleLarge and headlineMedium, so size does not follow the
        // Large, Medium, Small names.
        val titleMedium = TextStyle(
            fontFamily = fontFamily,
            fontSize = 20.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 24.sp,
            letterSpacing = 0.sp
        )

        // Same size and line height as headlineSmall, but Normal weight and explicit zero spacing.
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

        val labelMedium = TextStyle(
            fontFamily = fontFamily,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 16.sp,
            letterSpacing = 0.sp
        )
    }
}
