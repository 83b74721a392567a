package com.selvozo.domain.automation.model

/**
 * Domain entity for smart plug actions collection
 */
data class EvdaVoActionsModel(val actions: List<SmartPlugActionModel>)
