package app.theme

// Raw color values, converted when the Background is built
public class BackgroundBuilder(
  public var primary: Long,
  public var secondary: Long,
  public var tertiary: Long,
  public var disabled: Long,
  public var inverted: Long,
)
