package phonenumbers.metadata;

import app.actions2.FlowCombiner;
import app.metadata2.MetadataReader;
import app.metadata2.ResourceLoader;

import collection.SizedCache;

/** Holds either a key builder with its metadata loader, or a flow combiner with a sized cache. */
public final class MetadataHolder {

  /**
   * Both fields are declared as Object because the two constructors store different types. Callers
   * must cast them according to which constructor was used.
   */
  public final Object naming;
  public final Object metaLoader;

  public MetadataHolder(KeyBuilder naming,
      ResourceLoader source, MetadataReader parser) {
    this.metaLoader = new MetadataLoader<>(source, parser, new MetadataIndexes());
    this.naming = naming;
  }

  public MetadataHolder() {
    this.naming = new FlowCombiner(2);
    this.metaLoader = new SizedCache<>(16);
  }
}
