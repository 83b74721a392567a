/*
 * Mutable accent slots that ColorsBuilder.editAccents hands to its lambda before copying them into
 * an immutable Accents.
 */
package app.theme

public class AccentsBuilder(
  public var black: Accent = Accent.DEFAULT,
  public var blue: Accent = Accent.DEFAULT,
  public var red: Accent = Accent.DEFAULT,
  public var yellow: Accent = Accent.DEFAULT,
  public var green: Accent = Accent.DEFAULT,
)
