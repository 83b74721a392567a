/*
 * Hosts the SMS code flow in a bottom sheet whose Compose content renders the view model's state
 * and prefilled code. While the fragment is started, a receiver listens for SMS Retriever
 * broadcasts. Each received intent launches the consent screen, and the code from an approved
 * message goes to the view model's enterDigit. The receiver is registered in onStart and
 * unregistered in onStop, so messages arrive only between those calls.
 */
package smscode

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.panel.ui.PanelSurfaceWithDefaults
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import lifecycle.rememberLifecycleState
import sms.SmsReceiver
import timber.log.Timber
import app.localstore.RealTranslationService
import com.selvozo.R

@AndroidEntryPoint
internal class SmsCodeDialog : HiltBottomSheetFragment() {

    @Inject
    lateinit var translationService: RealTranslationService

    internal val viewModel by viewModels<SmsCodeViewModel>()

    /**
     * One receiver instance is reused across start and stop cycles, and its listener is replaced
     * in every onStart.
     */
    private val smsReceiver = SmsReceiver()

    /**
     * Registered in a property initializer, before the fragment is created, as the Activity Result
     * API requires.
     */
    private val smsConsentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
        // IMPORTANT: Make sure to use the data only when the result code is Activity.RESULT_OK,
        // otherwise an error has occured and there will be no data.
        if (activityResult.resultCode == Activity.RESULT_OK) {
            // The code is the SMS's first six digits; without them the callback ends without calling the view model.
            val code = activityResult.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                ?.let { Regex("\\d{6}").find(it)?.value }
                ?: return@registerForActivityResult

            viewModel.enterDigit(code)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not merely
            // when the view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // RequestCode(true) serves as the initial state value.
                val smsCodeState = viewModel.state.rememberLifecycleState(SmsCodeViewModel.ViewState.RequestCode(true))
                val smsCode = viewModel.prefilledCodeLive.rememberLifecycleState(viewModel.prefilledCodeLive.value)

                PanelSurfaceWithDefaults(
                    translationService = translationService,
                ) {
                    SmsCodeContent(
                        dialog = this@SmsCodeDialog,
                        composeView = this@apply,
                        smsCodeState = smsCodeState,
                        smsCode = smsCode,
                    )
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()

        val broadcastReceiver = object : SmsReceiver.Listener {
            override fun onSmsIntent(intent: Intent) {
                Timber.d("SMS broadcast received")
                smsConsentLauncher.launch(intent)
            }

            override fun onTimeout() {
                // A timeout is only logged, and the sheet stays open.
                Timber.d("SMS broadcast failed")
            }
        }

        // The listener is set before registering, so no broadcast reaches the receiver without
        // one.
        smsReceiver.listener = broadcastReceiver

        // Only senders holding SmsRetriever.SEND_PERMISSION can deliver the broadcast. The
        // receiver must be exported because the broadcast comes from Google Play services, outside
        // this app.
        ContextCompat.registerReceiver(
            requireContext(),
            smsReceiver,
            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
            SmsRetriever.SEND_PERMISSION,
            null,
            ContextCompat.RECEIVER_EXPORTED,
        )
    }

    override fun onStop() {
        // Undoes the registration made in onStart, so a later onStart can register the same
        // receiver again.
        context?.unregisterReceiver(smsReceiver)
        super.onStop()
    }

    override fun getTheme() = R.style.TwoFactorConfirmationBottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            bottomSheetDialog.behavior.apply {
                skipCollapsed = true
                // The peek height equals the full screen height and collapsing is skipped, so the
                // sheet opens fully expanded; isHideable set to false stops it being dragged away.
                peekHeight = Resources.getSystem().displayMetrics.heightPixels
                state = BottomSheetBehavior.STATE_EXPANDED
                isHideable = false
            }
        }
    }
}
