/*
 * Groups the ten CrowTextStyles into one data class, each field defaulting to its same-named
 * style, so copy() can override single styles; CrowTheme provides the default instance.
 */
package crow.theme

import androidx.compose.ui.text.TextStyle

data class CrowTypography(
    val heading1: TextStyle = CrowTextStyles.heading1,
    val heading2: TextStyle = CrowTextStyles.heading2,
    val heading3: TextStyle = CrowTextStyles.heading3,
    val heading4: TextStyle = CrowTextStyles.heading4,
    val heading5: TextStyle = CrowTextStyles.heading5,
    val heading6: TextStyle = CrowTextStyles.heading6,
    val largeBody: TextStyle = CrowTextStyles.largeBody,
    val body: TextStyle = CrowTextStyles.body,
    val footnote: TextStyle = CrowTextStyles.footnote,
    val extraSmall: TextStyle = CrowTextStyles.extraSmall
)
