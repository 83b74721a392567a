package app.theme

// Raw color values, converted when the Foreground is built
public class ForegroundBuilder(
  public var primary: Long,
  public var secondary: Long,
  public var tertiary: Long,
  public var negative: Long,
  public var action: Long,
)
