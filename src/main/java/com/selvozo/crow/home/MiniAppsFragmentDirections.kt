/*
 * Builds the navigation actions that the mini-apps screen uses. The companion's factories return
 * either an argument-free ActionOnlyNavDirections or a private data class that packs an array into
 * a Bundle under the destination's argument name.
 */
package com.selvozo.crow.home

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.selvozo.crow.R
import com.selvozo.models.Lock
import com.selvozo.models.Smartplug

class MiniAppsFragmentDirections private constructor() {
  /**
   * Because this data class wraps an array, its equality and hashing compare the array by
   * reference, not by content.
   */
  private data class NavigateToEvdavoFragment(
    val evdavo: Array<Smartplug>
  ) : NavDirections {
    override val actionId: Int = R.id.navigateToEvdavoFragment

    /**
     * The getter builds a new Bundle on every read rather than caching one.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The "evdavo" key must match the argument name the destination reads.
        result.putParcelableArray("evdavo", this.evdavo)
        return result
      }
  }

  private data class NavigateToLocksFragment(
    val locks: Array<Lock>
  ) : NavDirections {
    override val actionId: Int = R.id.navigateToLocksFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Stored under "locks", which must match the argument name the destination reads.
        result.putParcelableArray("locks", this.locks)
        return result
      }
  }

  companion object {
    fun navigateToTemperatureFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.navigateToTemperatureFragment)

    fun navigateToEvdavoFragment(evdavo: Array<Smartplug>): NavDirections =
        NavigateToEvdavoFragment(evdavo)

    fun navigateToLocksFragment(locks: Array<Lock>): NavDirections =
        NavigateToLocksFragment(locks)

    fun navigateToHistoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.navigateToHistoryFragment)

    fun navigateToSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.navigateToSettingsFragment)
  }
}
