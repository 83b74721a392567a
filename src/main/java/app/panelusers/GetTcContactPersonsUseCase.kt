package app.panelusers

import app.panel.usecase.PmsRepositoryHolder
import app.people.PeopleRepository
import ui.DispatcherProvider

class GetTcContactPersonsUseCase(
    val repository: PmsRepositoryHolder,
    val contactPersonsApi: PeopleRepository,
    val dispatcher: DispatcherProvider
)
