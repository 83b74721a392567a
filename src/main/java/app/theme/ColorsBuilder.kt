/*
 * Mutable staging area for a Colors palette. A group can be assigned directly, or rebuilt through
 * an edit function. Each edit function makes a fresh builder, runs the caller's lambda on it, and
 * then replaces the whole group. white, black and transparent have no defaults and must be given
 * at construction.
 */
package app.theme

import androidx.compose.ui.graphics.Color

public class ColorsBuilder(
  public var foreground: Foreground = Foreground.DEFAULT,
  public var background: Background = Background.DEFAULT,
  public var white: Color,
  public var black: Color,
  public var transparent: Color,
  public var red: Supplementary = Supplementary.DEFAULT,
  public var green: Supplementary = Supplementary.DEFAULT,
  public var blue: Supplementary = Supplementary.DEFAULT,
  public var yellow: Supplementary = Supplementary.DEFAULT,
  public var accents: Accents = Accents.DEFAULT,
  public var keyTags: KeyTags = KeyTags.DEFAULT,
) {
  /**
   * Starts from Accent.DEFAULT, not from the current accents, so any slot the lambda leaves alone
   * reverts to Color.Unspecified.
   */
  public fun editAccents(builder: AccentsBuilder.() -> Unit) {
    val builtBuilder = AccentsBuilder(
      black = Accent.DEFAULT,
      blue = Accent.DEFAULT,
      red = Accent.DEFAULT,
      yellow = Accent.DEFAULT,
      green = Accent.DEFAULT,
    )

    builder.invoke(builtBuilder)
    accents = Accents(
      black = builtBuilder.black,
      blue = builtBuilder.blue,
      red = builtBuilder.red,
      yellow = builtBuilder.yellow,
      green = builtBuilder.green,
    )
  }

  /**
   * Fields the lambda does not set stay 0L and become Color(0L), which is fully transparent black
   * rather than Color.Unspecified. For example, primary = 0xFF000000 yields opaque black.
   */
  public fun editBackground(builder: BackgroundBuilder.() -> Unit) {
    val builtBuilder = BackgroundBuilder(
      primary = 0L,
      secondary = 0L,
      tertiary = 0L,
      disabled = 0L,
      inverted = 0L,
    )

    builder.invoke(builtBuilder)
    // Compose's Color(Long) reads each value as 0xAARRGGBB from its low 32 bits.
    background = Background(
      primary = Color(builtBuilder.primary),
      secondary = Color(builtBuilder.secondary),
      tertiary = Color(builtBuilder.tertiary),
      disabled = Color(builtBuilder.disabled),
      inverted = Color(builtBuilder.inverted),
    )
  }

  /**
   * Same fresh-start rule as editBackground: earlier foreground values are discarded, and unset
   * fields become Color(0L).
   */
  public fun editForeground(builder: ForegroundBuilder.() -> Unit) {
    val builtBuilder = ForegroundBuilder(
      primary = 0L,
      secondary = 0L,
      tertiary = 0L,
      negative = 0L,
      action = 0L,
    )

    builder.invoke(builtBuilder)
    foreground = Foreground(
      primary = Color(builtBuilder.primary),
      secondary = Color(builtBuilder.secondary),
      tertiary = Color(builtBuilder.tertiary),
      negative = Color(builtBuilder.negative),
      action = Color(builtBuilder.action),
    )
  }

  /**
   * Tags the lambda does not set revert to KeyTag.DEFAULT, not to their previous values.
   */
  public fun editKeyTags(builder: KeyTagsBuilder.() -> Unit) {
    val builtBuilder = KeyTagsBuilder(
      red = KeyTag.DEFAULT,
      black = KeyTag.DEFAULT,
      green = KeyTag.DEFAULT,
      yellow = KeyTag.DEFAULT,
      blue = KeyTag.DEFAULT,
    )

    builder.invoke(builtBuilder)
    keyTags = KeyTags(
      red = builtBuilder.red,
      black = builtBuilder.black,
      green = builtBuilder.green,
      yellow = builtBuilder.yellow,
      blue = builtBuilder.blue,
    )
  }
}
