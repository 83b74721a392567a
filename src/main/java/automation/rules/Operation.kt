/*
 * Names each rule action whose success is reported; addTimeBasedRule reports Add once its rule is
 * saved.
 */
package automation.rules

sealed interface Operation {
    data object Add : Operation
    data object UpdateTimeBased : Operation
    data object UpdateEventBased : Operation
    data object DeleteTimeBased : Operation
    data object DeleteEventBased : Operation
    data object DisarmPanel : Operation
    data object Skip : Operation
}
