/*
 * Help center view model holding a FeatureStore and no members.
 */
package app.ui.lambdas

import androidx.lifecycle.ViewModel
import features.FeatureStore

class HelpCenterViewModel(private val helpCenterRepository: FeatureStore) : ViewModel()
