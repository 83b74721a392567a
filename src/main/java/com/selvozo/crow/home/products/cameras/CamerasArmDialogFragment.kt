/*
 * Shows a transparent-themed dialog whose Compose content is built from this fragment and reports
 * how it closed through a fragment result. Navigation arguments are read lazily from the
 * fragment's bundle. The camera view model is resolved through the activity's store, factory and
 * extras, so any other user of that store gets the same instance. Cancelling the dialog and any
 * call to dismissWithResult both publish a Boolean under cameras-arm-dialog-cancelled on the
 * cameras-arm-dialog-key result.
 */
package com.selvozo.crow.home.products.cameras

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.setFragmentResult
import androidx.navigation.NavArgsLazy
import branding.BrandedContent
import com.selvozo.crow.home.products.cameras.CamerasViewModel
import camerasui.BaseCamerasArmDialogFragment
import camerasui.CamerasArmDialogFragmentArgs
import com.selvozo.crow.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.localstore.RealTranslationService

@AndroidEntryPoint
class CamerasArmDialogFragment : BaseCamerasArmDialogFragment() {

    private val armViewModelDelegate: NavArgsLazy<CamerasArmDialogFragmentArgs> = NavArgsLazy(
        CamerasArmDialogFragmentArgs::class,
        CameraArgumentsGetter(this)
    )

    // Shared with the hosting activity
    private val cameraViewModel by createViewModelLazy(
        CamerasViewModel::class,
        ActivityViewModelStoreGetter(this),
        ActivityViewModelOwnerGetter(this),
        DefaultViewModelFactoryGetter(this)
    )

    @Inject
    lateinit var translationService: RealTranslationService

    /**
     * Dialog fragments apply this theme when they create their dialog.
     */
    override fun getTheme(): Int = R.style.ThemeOverlay_Dialog_Transparency

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dd.d_2.a(this)

        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.b_2.a
            )

            setContent {
                BrandedContent(
                    translationService = translationService,
                    lightMode = false // Always dark mode
                ) {
                    CamerasArmContent(this@CamerasArmDialogFragment)
                }
            }
        }
    }

    /**
     * Cancelling the dialog, for example with a back press, reports cancelled as true.
     */
    override fun onCancel(dialog: DialogInterface) {
        dismissWithResult(cancelled = true)
    }

    fun dismissWithResult(cancelled: Boolean) {
        Fa.o_2.e(this).r()
        // Listeners on cameras-arm-dialog-key receive this bundle once their lifecycle is at least
        // STARTED; a later result for the same key set before delivery replaces it.
        setFragmentResult(
            "cameras-arm-dialog-key",
            bundleOf(
                Pair("cameras-arm-dialog-cancelled", cancelled)
            )
        )
    }

}
