/*
 * Pairs a title string resource id with a no-argument callback.
 */
package com.selvozo.ui.home.settings

class SettingsItem(val titleId:Int, val listener: ()->Unit)
