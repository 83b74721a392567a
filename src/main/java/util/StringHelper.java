package util;

/**
 * String joining as the bindings use it.
 */
public final class StringHelper {
  private StringHelper() {
  }

  /** Joins the two values; a null one reads as "null". */
  public static String concat(String first, Object second) {
    return first + second;
  }
}
