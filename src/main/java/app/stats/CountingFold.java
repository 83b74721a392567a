/*
 * Fold step that counts F0_2 elements. Other elements pass the accumulator through unchanged.
 */
package app.stats;

import ni.F0_2;

public final class CountingFold implements kotlin.jvm.functions.Function2 {
  @Override
  public Object invoke(Object a, Object b) {
    Qg.h_2.a_2 element = (Qg.h_2.a_2) b;
    if (element instanceof F0_2) {
      Integer count = a instanceof Integer ? (Integer) a : null;
      // A non-Integer accumulator counts as 1, so null becomes 2 and 3 becomes 4. An accumulator
      // of 0 returns the element itself.
      int value = count != null ? count : 1;
      if (value == 0) {
          return element;
      }
      a = value + 1;
    }
    return a;
  }
}
