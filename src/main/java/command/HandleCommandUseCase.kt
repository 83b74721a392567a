package command

import app.panel.usecase.PmsRepositoryHolder
import remote.CommandRemoteSource
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Use Cases wraps interactions with the repository.
 */
class HandleCommandUseCase(
    val commandService: CommandRemoteSource,
    val session: PmsRepositoryHolder,
    val dispatcher: CoroutineDispatcher,
)
