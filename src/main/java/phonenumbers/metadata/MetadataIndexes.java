package phonenumbers.metadata;

/** Holds metadata indexed by region and by calling code. */
public final class MetadataIndexes implements MetadataGroup {

  public final KeyedIndex<String> byRegionIndex;
  public final KeyedIndex<Integer> byCodeIndex;

  /**
   * Both indexes start empty and are filled by MetadataLoader.load.
   */
  public MetadataIndexes() {
    byCodeIndex = new KeyedIndex<>(new PhoneCodeExtractor());
    byRegionIndex = new KeyedIndex<>(new CountryCodeExtractor());
  }
}
