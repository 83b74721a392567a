/*
 * Holds a name, OnboardingDestinations steps, a category count and a nullable welcome error.
 */
package com.selvozo.ui.onboarding.model

import com.selvozo.ui.onboarding.view.route.OnboardingDestinations

data class OnboardingUiModel(
    val name: String = "",
    val steps: List<OnboardingDestinations> = emptyList(),
    val categoriesCount: Int = 0,
    val welcomeError: Int? = null
)
