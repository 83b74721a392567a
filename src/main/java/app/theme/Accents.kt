/*
 * Immutable set of five named accents; DEFAULT fills every slot with Accent.DEFAULT, so every
 * color in it is Color.Unspecified.
 */
package app.theme

public data class Accents(
  public val black: Accent,
  public val blue: Accent,
  public val red: Accent,
  public val yellow: Accent,
  public val green: Accent,
) {
  public companion object {
    public val DEFAULT: Accents = Accents(
      black = Accent.DEFAULT,
      blue = Accent.DEFAULT,
      red = Accent.DEFAULT,
      yellow = Accent.DEFAULT,
      green = Accent.DEFAULT,
    )
  }
}
