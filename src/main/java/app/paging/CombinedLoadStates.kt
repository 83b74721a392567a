/*
 * Groups the refresh, prepend and append load states with a required source value and an optional
 * mediator value.
 */
package app.paging

data class CombinedLoadStates(
    val refresh: LoadState,
    val prepend: LoadState,
    val append: LoadState,
    val source: HeaderText,
    val mediator: HeaderText?
)
