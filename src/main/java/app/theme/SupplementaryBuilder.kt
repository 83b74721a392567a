/*
 * Mutable primary and secondary colors, both required at construction.
 */
package app.theme

import androidx.compose.ui.graphics.Color

public class SupplementaryBuilder(
  public var primary: Color,
  public var secondary: Color,
)
