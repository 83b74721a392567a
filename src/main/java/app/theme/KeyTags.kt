/*
 * Immutable set of five colored key tags; DEFAULT fills each slot with KeyTag.DEFAULT, and
 * editKeyTags rebuilds the whole set.
 */
package app.theme

public data class KeyTags(
  public val red: KeyTag,
  public val black: KeyTag,
  public val green: KeyTag,
  public val yellow: KeyTag,
  public val blue: KeyTag,
) {
  public companion object {
    public val DEFAULT: KeyTags = KeyTags(
      red = KeyTag.DEFAULT,
      black = KeyTag.DEFAULT,
      green = KeyTag.DEFAULT,
      yellow = KeyTag.DEFAULT,
      blue = KeyTag.DEFAULT,
    )
  }
}
