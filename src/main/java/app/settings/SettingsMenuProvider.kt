/*
 * Inflates the main menu, keeps a reference to the settings item and forwards its selection to
 * onSettingsClick. menuItemEnabled is applied only in onCreateMenu, so later changes need
 * settingsMenuItem updated directly or the menu recreated.
 */
package app.settings

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import com.selvozo.crow.R

class SettingsMenuProvider(private val onSettingsClick: () -> Unit) : MenuProvider {
  var settingsMenuItem: MenuItem? = null
  var menuItemEnabled: Boolean = true

  override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
    if (menuItem.itemId == R.id.actionSettings) {
      onSettingsClick()
      return true
    }

    // Returns true only for actionSettings.
    return false
  }

  override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
    menuInflater.inflate(R.menu.main_menu, menu)
    settingsMenuItem = menu.findItem(R.id.actionSettings)
    settingsMenuItem?.isEnabled = menuItemEnabled
  }
}
