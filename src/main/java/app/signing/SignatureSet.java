/*
 * Combines a name and a list of signature digests into one byte key, and uses that key for
 * equality and hashing. fromSignatures sorts the digests so the key does not depend on input
 * order. It then writes the name, the count, and each digest with its length prefix. The
 * constructor keeps a copy of each digest in the signatures list.
 */
package app.signing;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class SignatureSet {
  public SignatureSet(byte[] key, List<byte[]> sigs) {
    this.hash = key;
    // Each record is copied, so later changes to the caller's arrays do not reach this set. A null
    // record throws NullPointerException.
    signatures = new ArrayList(sigs.size());
    for (byte[] record : sigs) {
      signatures.add(Arrays.copyOf(record, record.length));
    }
  }

  public static SignatureSet fromSignatures(String signed, List<byte[]> sigs) throws IOException {
    // Sorts the caller's list in place, so the caller sees the new order.
    Collections.sort(sigs, new ByteArrayComparator());

    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    DataOutputStream os = new DataOutputStream(buffer);
    // writeUTF throws UTFDataFormatException if the encoded name exceeds 65535 bytes.
    os.writeUTF(signed);
    os.writeInt(sigs.size());
    for (byte[] sig : sigs) {
      os.writeInt(sig.length);
      os.write(sig);
    }
    os.flush();
    return new SignatureSet(buffer.toByteArray(), sigs);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    SignatureSet that = (SignatureSet) o;
    // Only the key is compared, so the signatures list plays no part in equality.
    return Arrays.equals(hash, that.hash);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(hash);
  }

  public final ArrayList<byte[]> signatures;

  public final byte[] hash;
}
