/*
 * Shows an SMS verification screen built with Compose inside a bottom-sheet dialog, and listens
 * for SMS Retriever broadcasts. Screen state and actions come from SmsCodeViewModel LiveData,
 * which is observed as Compose state and passed to SmsCodeScreen. a0 registers the SMS receiver
 * and b0 unregisters it, so these two must stay paired. A received broadcast's intent is passed to
 * resultLauncher, whose result goes to SmsCodeResultCallback.
 */
package com.selvozo.crow.dialog.smscode

import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ViewCompositionStrategy
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import compat.registerReceiverCompat
import dagger.hilt.android.AndroidEntryPoint
import host.HostViewModel
import javax.inject.Inject
import logging.Logger
import sms.SmsBroadcastReceiver
import smsdialog.BaseSmsCodeDialog
import smsdialog.SmsCodeResultCallback
import theme.Crow2Theme
import com.selvozo.services.TranslationService

@AndroidEntryPoint
class SmsCodeDialog : BaseSmsCodeDialog() {

    val smsViewModel: SmsCodeViewModel by viewModels()

    val hostViewModel : HostViewModel by activityViewModels()

    @Inject
    lateinit var translationService: TranslationService

    private val smsReceiver = SmsBroadcastReceiver()

    /**
     * Declared as a property initializer so registration happens during fragment construction, as
     * registerForActivityResult requires.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SmsCodeResultCallback(this))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(i0()).apply {
            // Disposes the composition when the dialog's view tree lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {

                // Until the LiveData emits, the screen starts in Loading(true).
                val state = smsViewModel.state.observeAsState(SmsCodeViewModel.State.Loading(true))

                val actionLiveData = smsViewModel.action
                // Seeding with the current value lets an action that is already pending show on
                // the first composition.
                val action = actionLiveData.observeAsState(actionLiveData.value)

                Crow2Theme(translationService = translationService) {

                    SmsCodeScreen(
                        dialog = this@SmsCodeDialog,
                        view = this,
                        state = state,
                        action = action,
                    )
                }
            }
        }

    override fun a0() {
        super.a0()

        // The listener is assigned before the receiver is registered, so no broadcast can arrive
        // at a receiver that has no listener.
        val smsReceivedListener = object : SmsBroadcastReceiver.Listener {
            override fun onSmsReceived(intent: Intent) {

                Logger.debug("SMS broadcast received")

                resultLauncher.a(intent)
            }

            override fun onFailure() {

                Logger.debug("SMS broadcast failed")
            }
        }

        smsReceiver.listener = smsReceivedListener

        registerReceiverCompat(
            context = i0(),
            receiver = smsReceiver,
            filter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
        )
    }

    override fun b0() {

        // If w() returns null, nothing is unregistered. The call runs before super.b0().
        w()?.unregisterReceiver(smsReceiver)

        super.b0()
    }

    override fun q0() = 2132083531

    override fun onCreateDialog(savedInstanceState: Bundle?) =
        super.onCreateDialog(savedInstanceState).apply {

            val dialog = this as BottomSheetDialog

            val behavior = dialog.i()

            behavior.apply {

                c0 = true

                // Uses the height of the whole display from system metrics rather than the window
                // height, for example 2400 on a 1080×2400 screen.
                H(Resources.getSystem().displayMetrics.heightPixels)

                I(BottomSheetBehavior.STATE_EXPANDED)

                G(false)
            }
        }
}
