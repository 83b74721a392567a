/*
 * Spacing values for the contact and people screens, with several names for each size. The values
 * fall into four spacing sizes, 4, 8, 16 and 24 dp, plus itemWidth at 120 dp. Names with the same
 * value are independent vals, so changing one leaves the others unchanged.
 */
package app.panel.ui

import androidx.compose.ui.unit.dp

/**
 * Spacing of the contact and people screens, on an 8 dp grid with 4 dp steps below it.
 */
object ContactsDimens {
    val spacingXs = 4.dp
    val small = 4.dp
    val spacingSmall = 8.dp
    val sPadding = 8.dp
    val textPadding = 8.dp
    val itemPadding = 8.dp
    val iconPadding = 8.dp
    val itemSpacing = 8.dp
    val medium = 8.dp
    val divider = 8.dp
    val top = 8.dp
    val spacing = 16.dp
    val defaultSpacing = 16.dp
    val padding = 16.dp
    val regular = 16.dp
    val margin = 16.dp
    val horizontal = 16.dp
    val horizontalPadding = 16.dp
    val HORIZONTAL_PADDING = 16.dp
    val verticalPadding = 16.dp
    val contentPadding = 16.dp
    val screenPadding = 16.dp
    val screenHorizontalPadding = 16.dp
    val sidePadding = 16.dp
    val RowPadding = 16.dp
    val bottomPadding = 16.dp
    val sectionPadding = 16.dp
    val indicatorSize = 24.dp
    val large = 24.dp
    val spacingLarge = 24.dp
    val sectionSpacing = 24.dp
    /**
     * itemWidth is the only value outside the four spacing sizes.
     */
    val itemWidth = 120.dp
}
