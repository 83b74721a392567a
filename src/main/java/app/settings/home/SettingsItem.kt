/*
 * Pairs a label string id with the action that runs when the row is clicked.
 */
package app.settings.home

class SettingsItem(val labelId: Int, val action: () -> Unit)
