package app.panel.usecase

/**
 * Makes [panelId] the default panel through the set-default-panel use case (written from its one call,
 * HomeViewModel.changePanel, which runs it on the use case's dispatcher).
 */
class PmsSetDefaultPanelInvoker(private val useCase: PanelRepoPair, private val panelId: String) {
    suspend operator fun invoke() = useCase.invoke(panelId)
}
