package command

import com.selvozo.repository.legacy.dto.PasswordCommand

class HandleCommandLambda(
    private val useCase: HandleCommandUseCase,
    private val command: PasswordCommand,
) {
    // PasswordCommands sent to the pms are required to carry the current panel id.
    suspend operator fun invoke() = run {
        val panelId = useCase.session.pmsRepository.getPanelId()
        // Overwrites any earlier panel id on the command, so each invoke sends the current one.
        command.panelId = panelId
        useCase.commandService.send(command)
    }
}
