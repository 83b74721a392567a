package app.home.update

/**
 * Suspends until the preferences' translation update returns.
 */
suspend fun DomonialViewModel.updateTranslations() {
  preferences.updateTranslations()
}
