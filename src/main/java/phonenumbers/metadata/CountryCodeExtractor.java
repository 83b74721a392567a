/*
 * Key extractor that returns the b0 field of a c_2 entry as its String index key.
 */
package phonenumbers.metadata;

import com.google.i18n.phonenumbers.c_2;

/** Bridge between MetadataIndexes.byRegionIndex and c_2. */
public final class CountryCodeExtractor implements KeyedIndex.KeyExtractor<String> {
  @Override
  public final String extractKey(c_2 meta) {
    return meta.b0;
  }
}
