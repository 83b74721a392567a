/*
 * Shows a cached camera snapshot full screen in a fragment. onCreate applies the full-screen
 * style, and onCreateView builds a ComposeView whose content is JupiterThemeContent and starts an
 * orientation listener. onDestroyView stops that listener. The view model is built lazily from the
 * "id" argument through ViewModelFactory, and the composables reach it through this fragment.
 */
package com.selvozo.crow.home.products.cameras.fullscreenimage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.callbacks.FullScreenOrientationListener
import callbacks.LinkFragment
import javax.inject.Inject
import com.selvozo.R

class FullScreenImageFragment : LinkFragment() {

    @Inject lateinit var viewModelFactory: FullScreenImageViewModel.Factory
    /**
     * This is first resolved when accessed. requireArguments throws if there are no arguments, and
     * a missing "id" becomes an empty id.
     */
    internal val viewModel: FullScreenImageViewModel by viewModels {
        ViewModelFactory(viewModelFactory, requireArguments().getString("id").orEmpty())
    }

    private var orientationListener: FullScreenOrientationListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Full-screen dialog style resource
        setStyle(DialogFragment.STYLE_NORMAL, R.style.full_screen_image_fragment_set_style)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext()).apply {
            // Ties the composition's disposal to the view tree's lifecycle, so it is released
            // along with the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }

        // The listener is enabled only when the device can detect orientation. It is kept in a
        // field so onDestroyView can reach it.
        FullScreenOrientationListener(this, context = requireContext()).apply {
            if (canDetectOrientation()) {
                enable()
            } else {
                disable()
            }
            orientationListener = this
        }

        composeView.setContent {
            JupiterThemeContent(this)
        }

        return composeView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disabling before the reference is dropped stops orientation callbacks once the view is
        // gone.
        orientationListener?.disable()
        orientationListener = null
    }
}
