package app.actions2

import app.people.PeopleRepository
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Gives the e-mail verification calls the people repository and the dispatcher they run on.
 */
class EmailRepository(
    val peopleRepository: PeopleRepository,
    val dispatcher: CoroutineDispatcher,
)
