/*
 * Maps the screens' style names onto the Material typography given to the constructor. Each
 * property is read once when the object is built, and many names share one style. Only bodyBold
 * changes a style: it copies bodyMedium with bold weight.
 */
package app.panel.ui

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * The text styles the screens read through AppTheme.typography, each one a style of the current
 * Material typography.
 */
class AppTypography(typography: Typography) {
    /**
     * body, bodyMedium, textStyle and bodyStyle all give bodyMedium.
     */
    val body: TextStyle = typography.bodyMedium
    val bodyLarge: TextStyle = typography.bodyLarge
    val bodyMedium: TextStyle = typography.bodyMedium
    val bodySmall: TextStyle = typography.bodySmall
    val bodyBold: TextStyle = typography.bodyMedium.copy(fontWeight = FontWeight.Bold)
    /**
     * hint and caption are both bodySmall.
     */
    val hint: TextStyle = typography.bodySmall
    val caption: TextStyle = typography.bodySmall
    val label: TextStyle = typography.labelMedium
    val labelLarge: TextStyle = typography.labelLarge
    val labelSmall: TextStyle = typography.labelSmall
    /**
     * button and menuItem reuse labelLarge.
     */
    val button: TextStyle = typography.labelLarge
    val title: TextStyle = typography.titleMedium
    val cardTitle: TextStyle = typography.titleMedium
    val menuItem: TextStyle = typography.labelLarge
    val titleLarge: TextStyle = typography.titleLarge
    val titleMedium: TextStyle = typography.titleMedium
    val titleSmall: TextStyle = typography.titleSmall
    val subtitle: TextStyle = typography.titleSmall
    val subheading: TextStyle = typography.titleSmall
    /**
     * header is titleLarge while heading is headlineSmall, so the two names give different styles.
     */
    val header: TextStyle = typography.titleLarge
    val heading: TextStyle = typography.headlineSmall
    val headline: TextStyle = typography.headlineMedium
    val headlineLarge: TextStyle = typography.headlineLarge
    val headlineMedium: TextStyle = typography.headlineMedium
    val headlineSmall: TextStyle = typography.headlineSmall
    val sectionTitle: TextStyle = typography.titleSmall
    val textStyle: TextStyle = typography.bodyMedium
    val bodyStyle: TextStyle = typography.bodyMedium
    val labelStyle: TextStyle = typography.labelMedium
    val labelText: TextStyle = typography.labelMedium
    /**
     * value is bodyLarge, like the bodyLarge property.
     */
    val value: TextStyle = typography.bodyLarge
}
