/*
 * Describes one step's status with two flags, and nothing here stops both from being true at once.
 */
package com.selvozo.ui.onboarding.model

internal data class StepUiModel(val completedStep: Boolean, val currentStep: Boolean)
