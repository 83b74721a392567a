package phonenumbers.metadata;

import com.google.i18n.phonenumbers.c_2;

import java.util.concurrent.ConcurrentHashMap;

/** A MetadataGroup implementation which stores metadata inside a group (map) by using a key. <T> is the Key type. */
public final class KeyedIndex<T> implements MetadataGroup {

  public final ConcurrentHashMap<T, c_2> index;
  public final KeyExtractor<T> keyExtractor;

  public KeyedIndex(KeyExtractor<T> keyExtractor) {
    this.index = new ConcurrentHashMap<>();
    this.keyExtractor = keyExtractor;
  }

  /**
   * A later entry with the same key replaces the earlier one. ConcurrentHashMap rejects null keys
   * and null values.
   */
  public final void add(c_2 meta) {
    final T key = keyExtractor.extractKey(meta);
    index.put(key, meta);
  }

  public interface KeyExtractor<T> {
    T extractKey(c_2 meta);
  }
}
