/*
 * Groups a class resolver, three use cases, a login object and a coroutine dispatcher into one
 * holder whose read-only properties are fixed at construction.
 */
package app.automation

import resolver.ClassResolver
import app.panel.usecase.PmsGetPanelUseCase
import app.people.permanent.GetPermanentUsersUseCase
import app.evdavo.GetEvdaVoStatusUseCase
import com.selvozo.models.Login
import kotlinx.coroutines.CoroutineDispatcher

class SessionComponents(
    val preferences: ClassResolver,
    val api: GetEvdaVoStatusUseCase,
    val database: PmsGetPanelUseCase,
    val analytics: GetPermanentUsersUseCase,
    val login: Login,
    val dispatcher: CoroutineDispatcher,
)
