/*
 * States of the disarm flow; every state except Idle holds the RuleEditOperation that is pending.
 */
package app.automation.rules

sealed interface DisarmState {
    data object Idle : DisarmState

    /**
     * Besides the pending operation, holds which panel to disarm and its code length.
     */
    data class LetsDisarmPanel(
        val panelId: String,
        val panelCodeLength: Int,
        val operation: RuleEditOperation,
    ) : DisarmState

    data class PanelIsDisarmedResumeOperation(
        val operation: RuleEditOperation,
    ) : DisarmState

    data class PanelIsArmed(
        val operation: RuleEditOperation,
    ) : DisarmState
}
