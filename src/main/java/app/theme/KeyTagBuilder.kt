/*
 * Mutable badge and icon colors, both required at construction with no defaults.
 */
package app.theme

import androidx.compose.ui.graphics.Color

public class KeyTagBuilder(
  public var badgeColor: Color,
  public var iconColor: Color,
)
