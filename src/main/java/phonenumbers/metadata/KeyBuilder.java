package phonenumbers.metadata;

import text.PhoneCodeFormatter;

import java.util.regex.Pattern;

/** A basic key builder class with a prefix. */
public final class KeyBuilder {

  public final String prefix;

  public static final Pattern KEY_PATTERN = Pattern.compile("^[\\p{L}\\p{N}]+$");

  public KeyBuilder(String prefix) {
    // For example, the prefix "meta" becomes "meta_".
    this.prefix = prefix.concat("_");
  }

  /**
   * Creates a simple key from the given parameter.
   */
  public final String buildKey(Object keyValue) {
    String postfix = keyValue.toString();
    // Accepts only one or more letters or digits, so an empty string, spaces and underscores are
    // rejected. For example, buildKey(42) returns "meta_42".
    if (!KEY_PATTERN.matcher(postfix).matches()) {
      throw new IllegalArgumentException(PhoneCodeFormatter.concat("Invalid key: ", postfix));
    }
    return prefix + keyValue;
  }
}
