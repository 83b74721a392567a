/*
 * Appends two flag and text pairs in order. Flags appear as true or false, and null text appears
 * as null.
 */
package app.text;

public final class TextAppendHelper {

  public static void appendAll(StringBuilder builder,
                               boolean firstFlag,
                               String firstText,
                               boolean secondFlag,
                               String secondText) {
    builder.append(firstFlag);
    builder.append(firstText);
    builder.append(secondFlag);
    builder.append(secondText);
  }
}
