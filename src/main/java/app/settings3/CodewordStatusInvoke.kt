/*
 * Requests the codeword status for the panel ID held by visit's repository.
 */
package app.settings3

suspend operator fun CodewordStatusUseCase.invoke() = api.getCodewordStatus(visit.repository.getPanelId())
