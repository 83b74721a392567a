/*
 * Closed set of reasons a disarm attempt can fail, carried by DisarmResult.Failed; being sealed, a
 * when over it must cover every case.
 */
package app.automation.rules

sealed interface DisarmError {
    data object CouldNotDisarmPanel : DisarmError

    data object PanelIsArmed : DisarmError

    data object SkipRuleError : DisarmError

    data object MaximumArmRulesReached : DisarmError

    data object PanelStatusUnknown : DisarmError

    data object GenericFailure : DisarmError

    data object NoInternet : DisarmError

    data object SystemsNotResponding : DisarmError
}
