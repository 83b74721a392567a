/*
 * Immutable set of five foreground colors, produced by ColorsBuilder.editForeground from raw Long
 * values. DEFAULT leaves all five as Color.Unspecified, unlike the builder path, where unset
 * fields become transparent Color(0L).
 */
package app.theme

import androidx.compose.ui.graphics.Color

public data class Foreground(
  public val primary: Color,
  public val secondary: Color,
  public val tertiary: Color,
  public val negative: Color,
  public val action: Color,
) {
  override fun toString(): String =
      "Foreground(primary=${ primary }, secondary=${ secondary }, tertiary=${ tertiary }, negative=${ negative }, action=${ action })"

  public companion object {
    public val DEFAULT: Foreground = Foreground(
      primary = Color.Unspecified,
      secondary = Color.Unspecified,
      tertiary = Color.Unspecified,
      negative = Color.Unspecified,
      action = Color.Unspecified,
    )
  }
}
