package app.panelusers

import app.panel.usecase.PmsRepositoryHolder
import app.people.PeopleRepository
import kotlinx.coroutines.CoroutineDispatcher as DispatcherProvider

class GetTcContactPersonsUseCase(
    val repository: PmsRepositoryHolder,
    val contactPersonsApi: PeopleRepository,
    val dispatcher: DispatcherProvider
)
