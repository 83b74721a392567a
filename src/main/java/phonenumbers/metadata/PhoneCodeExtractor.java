/*
 * Key extractor that returns the c0 field of a c_2 entry as its Integer index key.
 */
package phonenumbers.metadata;

import com.google.i18n.phonenumbers.c_2;

/** Bridge between MetadataIndexes.byCodeIndex and c_2. */
public final class PhoneCodeExtractor implements KeyedIndex.KeyExtractor<Integer> {
  @Override
  public final Integer extractKey(c_2 meta) {
    return meta.c0;
  }
}
