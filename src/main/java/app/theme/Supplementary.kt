/*
 * Immutable primary and secondary color pair. Colors keeps one for each of red, green, blue and
 * yellow, all Color.Unspecified in DEFAULT.
 */
package app.theme

import androidx.compose.ui.graphics.Color

public data class Supplementary(
  public val primary: Color,
  public val secondary: Color,
) {
  override fun toString(): String =
      "Supplementary(primary=${ primary }, secondary=${ secondary })"

  public companion object {
    public val DEFAULT: Supplementary = Supplementary(
      primary = Color.Unspecified,
      secondary = Color.Unspecified,
    )
  }
}
