package app.humidity.ui

/**
 * A test on one entry that DelegatingPredicate (kind 0) delegates to.
 */
interface HintReceiver : (Any?) -> Boolean
