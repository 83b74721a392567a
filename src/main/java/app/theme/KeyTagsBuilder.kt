/*
 * Mutable tag slots, each defaulting to KeyTag.DEFAULT, that editKeyTags passes to its lambda.
 */
package app.theme

public class KeyTagsBuilder(
  public var red: KeyTag = KeyTag.DEFAULT,
  public var black: KeyTag = KeyTag.DEFAULT,
  public var green: KeyTag = KeyTag.DEFAULT,
  public var yellow: KeyTag = KeyTag.DEFAULT,
  public var blue: KeyTag = KeyTag.DEFAULT,
)
