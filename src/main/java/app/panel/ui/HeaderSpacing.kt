/*
 * Holds fixed dp sizes only, many names sharing one value (4, 8, 16, 24, 40 or 48 dp); each entry
 * is separate, so changing one leaves its equal-valued twins as they are.
 */
package app.panel.ui

import androidx.compose.ui.unit.dp

/**
 * Sizes and gaps of headers and their icons.
 */
object HeaderSpacing {
    val xs = 4.dp
    val tight = 4.dp
    /**
     * The JVM getter name is set because Small and small would otherwise both compile to getSmall.
     */
    @get:JvmName("getSmallCapital")
    val Small = 8.dp
    val small = 8.dp
    val gridX = 8.dp
    val iconPadding = 8.dp
    val item = 8.dp
    val spacing = 16.dp
    val Default = 16.dp
    val Start = 16.dp
    val END_PADDING = 16.dp
    val padding = 16.dp
    val regular = 16.dp
    val contentBottom = 16.dp
    val headerBottom = 16.dp
    val indicatorSize = 16.dp
    val icon = 24.dp
    val iconSize = 24.dp
    val size = 24.dp
    val Large = 24.dp
    val heightH5 = 24.dp
    val largeIconSize = 40.dp
    val width = 40.dp
    val extraExtraLarge = 48.dp
}
