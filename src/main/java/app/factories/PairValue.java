package app.factories;

/**
 * The two sources that PairProvider pairs.
 */
public final class PairValue {
  public final Source first;
  public final Source second;

  public PairValue(Source first, Source second) {
    this.first = first;
    this.second = second;
  }
}
