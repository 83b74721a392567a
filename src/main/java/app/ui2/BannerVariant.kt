/*
 * Defines banner styles as a sealed hierarchy. Each style carries a fixed index from 1 to 8, and
 * Custom supplies its own background and icon colors.
 */
package app.ui2

import androidx.compose.ui.graphics.Color

sealed class BannerVariant(val index: Int)
{
  data object Alert : BannerVariant(1)

  data object Caution : BannerVariant(2)

  data object Success : BannerVariant(3)

  data object Note : BannerVariant(4)

  data object White : BannerVariant(5)

  data object Black : BannerVariant(6)

  data object Grey : BannerVariant(7)

  data class Custom(val backgroundColor: Color, val iconTint: Color) : BannerVariant(8)
}
