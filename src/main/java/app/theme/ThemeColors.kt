/*
 * Pairs a light and a dark Colors palette, and both are required.
 */
package app.theme

public data class ThemeColors(
  public val light: Colors,
  public val dark: Colors,
)
