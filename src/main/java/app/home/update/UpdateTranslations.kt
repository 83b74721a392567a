/*
 * A HomeViewModel extension that hands translation refresh to its preferences.
 */
package app.home.update

suspend fun HomeViewModel.updateTranslations() {
  preferences.updateTranslations()
}
