/*
 * Builds a geo query URI from the location name in a directions option and hands it to the
 * fragment's directions click handler.
 */
package com.selvozo.crow.home.settings.property

import android.net.Uri
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

class HandleOnClickLambda(
  private val fragment: PropertySettingsFragment,
  private val event: PropertySettingsOption,
) {
  operator fun invoke() {
    with(fragment) {
      val name = (event as PropertySettingsOption.LocationDirections).name
      fragment.lifecycleScope.launch {
        // For example, the name "Main St" becomes "geo:?q=Main%20St".
        val directionsUri = Uri.parse("geo:?q=" + Uri.encode(name))
        fragment.onClickDirections(directionsUri)
      }
    }
  }
}
