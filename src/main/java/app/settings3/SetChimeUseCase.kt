package app.settings3

import kotlinx.coroutines.CoroutineDispatcher as DispatcherProvider
import app.panel.usecase.PmsRepositoryHolder
import com.selvozo.models.SetChimeDto
import kotlinx.coroutines.withContext
import settings.SettingsRepository

class SetChimeUseCase(
    private val session: PmsRepositoryHolder,
    private val api: SettingsRepository,
    private val dispatcher: DispatcherProvider,
) {

    class Params(
        val chimeId: String,
        val chimeName: String?,
    )

    suspend operator fun invoke(params: Params) =
        withContext(dispatcher.android) {
            /**
             * A null chimeName turns the chime off and sends no display name; any non-null name,
             * empty included, turns it on.
             */
            val dto = SetChimeDto(
                pmsId = session.pmsRepository.login(),
                chimeId = params.chimeId,
                chimeOn = params.chimeName != null,
                displayName = params.chimeName,
            )
            return@withContext api.service.setChime(dto)
        }
}
