package app.settings3

import result.Result

internal suspend fun SmartPlugDetailsUseCase.getSmartPlugDetails(smartPlugId: String): Result<SmartplugDetailsDto> {
    // Looks the plug up under the session's current panel id.
    return api.api.getSmartplugDetails(session.pmsRepository.currentPanelId(), smartPlugId)
}
