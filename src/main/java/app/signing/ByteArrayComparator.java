/*
 * Orders byte arrays by comparing signed bytes element by element. Null sorts first, and a shorter
 * array sorts before a longer one it prefixes.
 */
package app.signing;

import java.util.Comparator;

public final class ByteArrayComparator implements Comparator<byte[]> {
  @Override
  public int compare(byte[] a, byte[] b) {
    if (a == b) {
      return 0;
    }
    if (a == null) {
      return -1;
    }
    if (b == null) {
      return 1;
    }
    for (int i = 0; i < Math.min(a.length, b.length); i++) {
      if (a[i] != b[i]) {
        // Bytes are signed, so 0x7F against 0x80 gives 127 - (-128) = 255, and 0x80 sorts first.
        return a[i] - b[i];
      }
    }
    if (a.length != b.length) {
      // For example, [1,2] against [1,2,3] gives -1.
      return a.length - b.length;
    }
    return 0;
  }
}
