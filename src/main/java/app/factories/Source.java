package app.factories;

/**
 * A value that PairProvider pulls from its two providers.
 */
public interface Source {
}
