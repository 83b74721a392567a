/*
 * Mutable holder for one accent's two colors, both of which must be supplied at construction.
 */
package app.theme

import androidx.compose.ui.graphics.Color

public class AccentBuilder(
  public var color: Color,
  public var negative: Color,
)
