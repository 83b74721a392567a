/*
 * Lists the features that can be switched on or off, each with a readable description.
 */
package com.selvozo.flags

enum class FeatureFlags(val description: String) {
  CONFIG_SCREEN_TABS_ICONS("Try me! This is an example for Config Screen tabs"),
  DOI("Enable the new version of DAP"),
  COMMUNICATION_HUB("Communication hub in home screen")
}
