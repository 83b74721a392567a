/*
 * Immutable palette for one theme, grouping foreground and background sets, three plain colors,
 * four supplementary color pairs, accents and key tags. ColorsBuilder stages the same fields
 * mutably, and ThemeColors holds one Colors for light mode and one for dark.
 */
package app.theme

import androidx.compose.ui.graphics.Color

public data class Colors(
  public val foreground: Foreground,
  public val background: Background,
  public val white: Color,
  public val black: Color,
  public val transparent: Color,
  public val red: Supplementary,
  public val green: Supplementary,
  public val blue: Supplementary,
  public val yellow: Supplementary,
  public val accents: Accents,
  public val keyTags: KeyTags,
) {
  /**
   * Nested groups print through their own toString, so the output shows every color in the tree.
   */
  override fun toString(): String =
      "Colors(foreground=${ foreground }, background=${ background }, white=${ white }, black=${ black }, transparent=${ transparent }, red=${ red }, green=${ green }, blue=${ blue }, yellow=${ yellow }, accents=${ accents }, keyTags=${ keyTags })"

  public companion object {
    public val DEFAULT: Colors = Colors(
      foreground = Foreground.DEFAULT,
      background = Background.DEFAULT,
      white = Color.Unspecified,
      black = Color.Unspecified,
      transparent = Color.Unspecified,
      red = Supplementary.DEFAULT,
      green = Supplementary.DEFAULT,
      blue = Supplementary.DEFAULT,
      yellow = Supplementary.DEFAULT,
      accents = Accents.DEFAULT,
      keyTags = KeyTags.DEFAULT,
    )
  }
}
