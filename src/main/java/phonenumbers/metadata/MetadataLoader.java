/*
 * Loads each named resource only once. load opens it through the ResourceLoader, parses it into
 * c_2 entries with the MetadataReader, files each entry into the shared MetadataIndexes and then
 * records the name. Every call returns the same indexes object, whatever key is given.
 */
package phonenumbers.metadata;

import app.metadata2.MetadataReader;
import app.metadata2.ResourceLoader;

import com.google.i18n.phonenumbers.c_2;

import java.io.InputStream;
import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

/** A thread-safe metadata loader using a cache. */
public final class MetadataLoader<T extends MetadataGroup> {

  public final ResourceLoader source;
  public final MetadataReader parser;
  public final MetadataIndexes keyStore;
  /**
   * Used as a set of loaded resource names; each key maps to itself.
   */
  public final ConcurrentHashMap<String, String> loadedFiles;

  public MetadataLoader(ResourceLoader source, MetadataReader parser, MetadataIndexes keyStore) {
    this.source = source;
    this.parser = parser;
    this.keyStore = keyStore;
    loadedFiles = new ConcurrentHashMap<>();
  }

  public final T load(String key) {
    if (!loadedFiles.containsKey(key)) {
      // One lock on the loader covers all keys, so different files load one at a time. The inner
      // recheck stops two threads from loading the same file.
      synchronized (this) {
        if (!loadedFiles.containsKey(key)) {
          Collection<c_2> metaToStore = null;
          try {
            InputStream in = source.openResource(key);
            metaToStore = parser.readMetadata(in);
          } catch (IllegalArgumentException | IllegalStateException e) {
            // The name is recorded only after a successful parse, so a failed file is tried again
            // on the next call.
            throw new IllegalStateException("Failed to read file " + key, e);
          }
          for(c_2 meta : metaToStore) {
            MetadataIndexes indexes = this.keyStore;
            KeyedIndex<String> regionIndex = indexes.byRegionIndex;
            // Entries whose region key is "001" go to the code index instead.
            if (!regionIndex.keyExtractor.extractKey(meta).equals("001")) {
              regionIndex.add(meta);
              continue;
            }
            indexes.byCodeIndex.add(meta);
          }
          loadedFiles.put(key, key);
        }
      }
    }
    // Unchecked cast: a T other than MetadataIndexes fails only where the caller uses the result.
    return (T) keyStore;
  }
}
