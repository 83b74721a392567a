/*
 * Each get call reads the first and then the second Source provider and combines the two results
 * into a new PairValue, so every call yields a distinct pair.
 */
package app.factories;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PairProvider implements Factory {
  public final Provider<Source> firstSource;
  public final Provider<Source> secondSource;

  public PairProvider(Provider<Source> firstSource, Provider<Source> secondSource) {
    this.firstSource = firstSource;
    this.secondSource = secondSource;
  }

  @Override
  public final Object get() {
    Source topSource = firstSource.get();
    Source secondSource1 = secondSource.get();
    return new PairValue(topSource, secondSource1);
  }
}
