/*
 * Shows a Compose screen driven by BrineRioViewModel inside a fragment styled with a bottom-sheet
 * dialog theme, and turns the view model's one-off events into navigation. onCreateView builds the
 * ComposeView and starts collecting uiEvents in the view lifecycle scope. A cancel event pops the
 * back stack. A snapshot event, or a photograph the view model still holds on resume, leads to
 * navigateToSnapshot. That method bundles the camera id and room name from the nav arguments, the
 * model's label and the current local time for the snapshot destination.
 */
package com.selvozo.crow.home.products.cameras.brinerio

import android.os.Bundle
import android.os.LocaleList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.datetime.LocalDateFormatter
import app.brinerio.HiltFragmentBase
import app.brinerio.BrineRioFragmentArgs
import app.brinerio.BrineRioScreen
import app.localstore.RealTranslationService
import app.media.matchParentHeight
import app.domain.core.PanelState
import theme.JupiterTheme
import app.ui2.ContentSurface
import com.selvozo.crow.R
import com.selvozo.domain.camera.model.PhotographModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BrineRioFragment : HiltFragmentBase() {
    private val viewModel by viewModels<BrineRioViewModel>()

    private val navArgs by navArgs<BrineRioFragmentArgs>()

    @Inject
    lateinit var translationService: RealTranslationService

    @Inject
    lateinit var displayMetrics: PanelState

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        matchParentHeight()
        // Collection is tied to viewLifecycleOwner, so it stops when the view is destroyed and
        // starts again each time the view is recreated.
        observeUiEvents()
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not merely
            // when the ComposeView detaches from the window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                JupiterTheme(
                    translationService = translationService
                ) {
                    ContentSurface {
                        BrineRioScreen(viewModel = viewModel)
                    }
                }
            }
        }
    }

    private fun observeUiEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiEvents.collect { event ->
                when (event) {
                    // Popping the back stack removes this fragment, closing the sheet.
                    BrineRioAction.CancelLoading -> {
                        findNavController().popBackStack()
                    }
                    is BrineRioAction.NavigateToSnapshot -> {
                        navigateToSnapshot(event.photographModel)
                    }
                    BrineRioAction.None -> {
                        // no-op
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume while photograph is non-null, independently of the uiEvents stream,
        // and nothing in this class clears it.
        viewModel.photograph?.let { navigateToSnapshot(it) }
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    fun navigateToSnapshot(model: PhotographModel) {
        val navController = findNavController()
        val cameraId = navArgs.photoCameraId
        val label = model.label
        LocaleList.getAdjustedDefault().get(0)
        // Today and yesterday are formatted, but the timestamp below does not use them
        val calendar = Calendar.getInstance()
        calendar.time = calendar.time
        LocalDateFormatter.run { calendar.time.formatIsoDate() }
        calendar.add(Calendar.DAY_OF_MONTH, -1)
        LocalDateFormatter.run { calendar.time.formatIsoDate() }
        // The format has a 24-hour clock and no zone offset, and it reads the device's default
        // time zone. Locale.US keeps the digits ASCII whatever the device locale.
        val timestamp = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss",
            Locale.US
        ).format(Calendar.getInstance().time)
        val roomName = navArgs.roomName
        val bundle = Bundle()
        // The keys are the argument names the snapshot destination reads, and the room name
        // travels under "zone".
        bundle.putString("photoCameraId", cameraId)
        bundle.putString("label", label)
        bundle.putString("timestamp", timestamp)
        bundle.putString("zone", roomName)
        // With null NavOptions, the navigation action's own options apply.
        navController.navigate(
            R.id.action_brineRioFragment_to_snapshotFragment,
            bundle,
            null
        )
    }
}
