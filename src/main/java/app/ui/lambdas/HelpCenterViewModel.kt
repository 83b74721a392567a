package app.ui.lambdas

import androidx.lifecycle.ViewModel
import app.store.FeatureStore

class HelpCenterViewModel(private val helpCenterRepository: FeatureStore) : ViewModel()
