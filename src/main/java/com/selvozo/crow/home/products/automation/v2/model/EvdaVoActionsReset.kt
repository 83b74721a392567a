package com.selvozo.crow.home.products.automation.v2.model

/**
 * The same plugs with every action set to DoNothing, as an event left without rules keeps them.
 */
fun setAllActionsToDoNothing(rules: EvdaVoActionsUiModel): EvdaVoActionsUiModel =
    rules.copy(actions = rules.actions.map { it.copy(action = SmartPlugStateActionUiModel.DoNothing) })
