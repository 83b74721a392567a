package com.selvozo.crow.home.products.cameras.displaysnapshot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.action.DisplaySnapshotFragmentArgs
import app.action.DisplaySnapshotScreen
import app.action.HiltFragment
import app.action.NavigateToFullScreenImageAction
import app.localstore.RealTranslationService
import app.media.saveBitmapToGallery
import com.selvozo.extensions.navigateSafely
import java.util.Date
import kotlinx.coroutines.launch
import theme.JupiterTheme

/**
 * The camera's snapshot (action_brineRioFragment_to_snapshotFragment, with the camera's id, the photo's label, its
 * time and the room as "zone"), written from its Hilt base and injector, its arguments, DisplaySnapshotComposable and
 * the handlers that name it: the picture that BrineRioFragment took, from the camera service's cache; the full-screen
 * button opens FullScreenImageFragment (NavigateToFullScreenImageAction), the download button saves the picture to
 * the gallery and the screen's toast says whether it was saved (ParamAction's kind 0).
 */
class DisplaySnapshotFragment : HiltFragment() {
    lateinit var viewModelFactory: SnapshotViewModel.Factory

    lateinit var translationService: RealTranslationService

    private val navArgs by navArgs<DisplaySnapshotFragmentArgs>()

    /** The picture is cached under the camera's id: it is both the image path and the camera id. */
    val viewModel: SnapshotViewModel by viewModels {
        SnapshotViewModelFactory(viewModelFactory, navArgs.photoCameraId, navArgs.label.orEmpty(), navArgs.timestamp, navArgs.photoCameraId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel.zone = navArgs.zone
        observeActions()
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                JupiterTheme(translationService) {
                    DisplaySnapshotScreen(viewModel, Modifier)
                }
            }
        }
    }

    private fun observeActions() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.action.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect { action ->
                when (action) {
                    is SnapshotAction.ShowFullscreen -> {
                        viewModel.action.value = SnapshotAction.NoneAction
                        findNavController().navigateSafely(NavigateToFullScreenImageAction(action.photoCameraId))
                    }
                    SnapshotAction.DownloadImage -> {
                        val bitmap = viewModel.bitmap
                        if (bitmap == null) viewModel.setLoading(true)
                        else saveBitmapToGallery(requireContext(), Date(), bitmap) { saved, _ -> viewModel.setLoading(!saved) }
                    }
                    SnapshotAction.NoneAction -> Unit
                }
            }
        }
    }
}
