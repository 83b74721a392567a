/*
 * Immutable pair of badge and icon colors for one key tag; DEFAULT sets both to Color.Unspecified.
 */
package app.theme

import androidx.compose.ui.graphics.Color

public data class KeyTag(
  public val badgeColor: Color,
  public val iconColor: Color,
) {
  override fun toString(): String =
      "KeyTag(badgeColor=${ badgeColor }, iconColor=${ iconColor })"

  public companion object {
    public val DEFAULT: KeyTag = KeyTag(
      badgeColor = Color.Unspecified,
      iconColor = Color.Unspecified,
    )
  }
}
