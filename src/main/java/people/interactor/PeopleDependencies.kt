/*
 * Bundles the PMS repository holder, people repository and dispatcher that editPin uses through
 * its receiver.
 */
package people.interactor

import app.panel.usecase.PmsRepositoryHolder
import app.people.PeopleRepository
import kotlinx.coroutines.CoroutineDispatcher

class PeopleDependencies(
    val service: PmsRepositoryHolder,
    val accountApi: PeopleRepository,
    val dispatcher: CoroutineDispatcher,
)
