/*
 * Starts user, contact and home refreshes, each in its own launched coroutine.
 */
package ui.people.viewmodel

internal suspend fun PeopleViewModel.load() {
    updatePermanentUsers()
    updateContacts(null)
    loadHomeData()
}
