/*
 * Immutable pair of Compose colors for one accent, with a DEFAULT whose two colors are both
 * Color.Unspecified.
 */
package app.theme

import androidx.compose.ui.graphics.Color

public data class Accent(
  public val color: Color,
  public val negative: Color,
) {
  override fun toString(): String =
      "Accent(color=${ color }, negative=${ negative })"

  public companion object {
    public val DEFAULT: Accent = Accent(
      color = Color.Unspecified,
      negative = Color.Unspecified,
    )
  }
}
