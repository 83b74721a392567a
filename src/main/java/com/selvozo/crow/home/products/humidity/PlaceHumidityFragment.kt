package com.selvozo.crow.home.products.humidity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import app.humidity.ui.PlaceHumidityFragmentBase
import app.localstore.RealTranslationService
import theme.JupiterTheme
import javax.inject.Inject
import com.selvozo.R

class PlaceHumidityFragment : PlaceHumidityFragmentBase() {

  @Inject
  lateinit var translationService: RealTranslationService

  // Shared with the other humidity screens through the enclosing navigation graph.
  internal val viewModel: HumidityViewModel by hiltNavGraphViewModels(R.id.place_humidity_fragment_hilt_nav_graph_view_models)

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // The base class's result is discarded; it is called only for any setup it performs, and a
    // ComposeView is returned instead.
    super.onCreateView(inflater, container, savedInstanceState)
    return ComposeView(requireContext()).apply {
      // The composition is tied to the fragment's view lifecycle, so it is disposed when that
      // view lifecycle reaches DESTROYED.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    (view as? ComposeView)?.setContent {
      JupiterTheme(translationService) {
        PlaceHumidityTheme(this@PlaceHumidityFragment)
      }
    }
  }
}
