/*
 * Hosts a compose screen for entering a Wi-Fi network by hand, with a toolbar Done item that
 * starts the connection. View model flows are turned into LiveData tied to the view lifecycle.
 * Errors re-enable Done, navigation events pop back, and connect requests open a connecting
 * loader. The loader's result comes back through a fragment result listener and is emitted into a
 * shared flow that the compose screen collects. Done starts disabled and only changes through
 * setDoneButtonEnabledState, which rebuilds the menu.
 */
package com.selvozo.crow.home.settings.wifi

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.selvozo.crow.R
import com.selvozo.crow.databinding.EmptyComposeFragmentBinding
import com.selvozo.trackingutils.WifiConnectEvent as TrackingEvent
import dagger.hilt.android.AndroidEntryPoint
import wifi.hilt.HiltAddWiFiManuallyFragment as AddWiFiManuallyFragmentBase
import wifi.hilt.NavigateToConnectingLoaderFragment
import androidx.core.os.BundleCompat
import androidx.fragment.app.setFragmentResultListener
import app.settings.property.SwitchableLambda
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.localstore.RealTranslationService
import com.selvozo.extensions.viewBinding
import app.interop.AddWiFiManuallyViewModel

@AndroidEntryPoint
class AddWiFiManuallyFragment : AddWiFiManuallyFragmentBase(R.layout.empty_compose_fragment) {

    private val viewBinding: EmptyComposeFragmentBinding by viewBinding(EmptyComposeFragmentBinding::bind)

    @Inject
    lateinit var translationService: RealTranslationService

    val viewModel: AddWiFiManuallyViewModel by viewModels()

    /**
     * Shared with ConnectScreen as its connectResultFlow; the fragment result listener is the only
     * place that emits into it.
     */
    private val actionEvents = MutableSharedFlow<WifiActionResult>()

    private val menuProvider = object : MenuProvider {

        // onCreateMenu reads this field, so changing it alone has no effect until the menu is
        // invalidated and built again.
        var menuEnabled = false

        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.menu_done, menu)
            menu.findItem(R.id.action_done).isEnabled = menuEnabled
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            // Returning true marks the Done selection as consumed; other items return false and
            // are left to other menu providers.
            return if (menuItem.itemId == R.id.action_done) {
                viewModel.analytics.onError(TrackingEvent.WifiConnectSubmitForm)
                viewModel.tryConnect()
                true
            } else false
        }
    }

    fun S() {
        viewModel.analytics.onError(TrackingEvent.WifiConnectCloseForm)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Passing viewLifecycleOwner removes the provider when the view is destroyed, so a
        // recreated view does not add a second Done item.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner)

        viewBinding.composeView.run {
            // Ties disposal to the fragment view's lifecycle rather than the fragment's, so the
            // composition does not outlive the view it draws into.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The screen's setDoneButtonVisibility callback changes whether Done is enabled;
                // the item is not hidden.
                ConnectScreen(
                    translationService = translationService,
                    connectResultFlow = actionEvents,
                    viewModel = viewModel,
                    setDoneButtonVisibility = ::setDoneButtonEnabledState,
                    onSuccess = { findNavController().popBackStack() }
                )
            }
        }

        // Each emitted error enables Done again, so the user can correct the form and submit a
        // second time.
        viewModel.errorSource.asLiveData(lifecycleScope.coroutineContext).observe(viewLifecycleOwner) {
            setDoneButtonEnabledState(true)
        }
        // The status source asks for an SMS code: the dialog's code retries the connection.
        viewModel.statusSource.asLiveData(lifecycleScope.coroutineContext).observe(viewLifecycleOwner) {
            SwitchableLambda<Unit>(1, this@AddWiFiManuallyFragment).invoke(Unit)
        }
        viewModel.navigationEvents.asLiveData(lifecycleScope.coroutineContext).observe(viewLifecycleOwner) {
            findNavController().popBackStack()
        }
        // Passes the SMS code value, SSID and password as arguments to the connecting loader.
        viewModel.connectRequests.asLiveData(lifecycleScope.coroutineContext).observe(viewLifecycleOwner) { params ->
            findNavController().navigate(NavigateToConnectingLoaderFragment(params.smsCode.value, params.ssid, params.password))
        }
        // The bundle is read with the listener's own key; if it holds no parcelable result,
        // Failure is used.
        setFragmentResultListener("connecting-loader-dialog-result") { key, bundle ->
            val result = BundleCompat.getParcelable(bundle, key, WifiActionResult::class.java) ?: WifiActionResult.Failure
            // Forward the result to the compose screen while the fragment is at least started
            lifecycleScope.launch {
                // The coroutine ends after the first emission, so the result is delivered once. A shared flow
                // with no replay drops a result emitted while nothing collects it.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    actionEvents.emit(result)
                    this@launch.cancel()
                }
            }
        }
    }

    /**
     * invalidateMenu makes the activity call onCreateMenu again, which applies the new flag; for
     * example, false leaves Done greyed out.
     */
    private fun setDoneButtonEnabledState(enabled: Boolean) {
        menuProvider.menuEnabled = enabled
        requireActivity().invalidateMenu()
    }
}
