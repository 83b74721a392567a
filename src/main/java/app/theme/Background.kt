/*
 * Immutable set of five background colors. ColorsBuilder.editBackground builds it from raw Long
 * values. DEFAULT instead uses Color.Unspecified in every field, a sentinel that differs from any
 * real color, including the transparent Color(0L) the builder path produces.
 */
package app.theme

import androidx.compose.ui.graphics.Color

public data class Background(
  public val primary: Color,
  public val secondary: Color,
  public val tertiary: Color,
  public val disabled: Color,
  public val inverted: Color,
) {
  override fun toString(): String =
      "Background(primary=${ primary }, secondary=${ secondary }, tertiary=${ tertiary }, disabled=${ disabled }, inverted=${ inverted })"

  public companion object {
    public val DEFAULT: Background = Background(
      primary = Color.Unspecified,
      secondary = Color.Unspecified,
      tertiary = Color.Unspecified,
      disabled = Color.Unspecified,
      inverted = Color.Unspecified,
    )
  }
}
