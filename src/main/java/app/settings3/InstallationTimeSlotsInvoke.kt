/*
 * Requests installation time slots for the session's current panel ID through settingsRepo's api.
 */
package app.settings3

suspend operator fun InstallationTimeSlotsUseCase.invoke() = settingsRepo.api.getInstallationTimeSlots(session.repository.getPanelId())
