/*
 * Shows the home screen's mini apps as Compose content inside a fragment view. It uses one
 * products view model scoped to this fragment and two view models scoped to the activity. When the
 * view is created, it starts collecting navigation events, remounts live app jobs on each panel
 * status change, refreshes temperature alerts, runs CTA observation and may offer a flexible Play
 * update. Stopping the fragment cancels the mounted jobs. This fragment is passed to each
 * composable content class, and renderContent plus the card and tile handlers stay public so that
 * content can call them to change view model flags or navigate.
 */
package com.selvozo.crow.home.miniapps

import android.icu.util.Calendar
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.selvozo.crow.R
import com.selvozo.crow.databinding.EmptyComposeFragmentBinding
import com.selvozo.domain.automation.model.AutomationSupportLevel
import com.selvozo.domain.panel.model.AppTypeModel
import com.selvozo.domain.panel.model.ProductTypeModel
import com.selvozo.domain.panel.model.perVendor
import com.selvozo.jupiter.models.PropertyPresentationModel
import com.selvozo.models.Login
import app.home.HomeViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import app.allefen.AlleFenViewModel
import app.panel.ui.JupiterContext
import app.panel.ui.ProvideContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.home.products.HiltMiniAppsFragmentBase
import app.actions2.ActionHandler
import app.branding.Branding
import app.settings2.DemoModeSettings
import ui.server.ServerScreen
import app.home.products.NavigateToCamerasAction
import app.home.products.NavigateToLocksAction
import app.home.products.NavigateToTemperatureAction
import app.home.products.NavigateToTemperatureTcAction
import app.home.products.ProductsViewModel
import app.home.products.refreshTemperatureAlerts
import navigation.navigateTo
import timber.log.Timber
import app.tracking.TrackingListener as TrackingUtil
import com.selvozo.services.TranslationService
import com.selvozo.extensions.navigateSafely
import com.selvozo.extensions.viewBinding

class MiniAppsFragment :
    HiltMiniAppsFragmentBase(R.layout.empty_compose_fragment) {
    /**
     * Bound to the root of the empty compose layout given to the base class, and used only to
     * reach its composeView.
     */
    private val binding by viewBinding(EmptyComposeFragmentBinding::bind)

    @Inject
    lateinit var login: Login

    @Inject
    lateinit var translationService: TranslationService

    @Inject
    lateinit var branding: Branding

    @Inject
    lateinit var configManager: ServerScreen

    @Inject
    lateinit var demoModeState: DemoModeSettings

    @Inject
    lateinit var trackingUtil: TrackingUtil

    /**
     * A Lazy from viewModels, so the instance is scoped to this fragment and not shared with other
     * screens; productsViewModel resolves it through value on each access.
     */
    @JvmField
    internal val appsViewModel = viewModels<ProductsViewModel>()
    internal val productsViewModel: ProductsViewModel get() = appsViewModel.value

    /**
     * The jobs and home view models come from activityViewModels, so every fragment of the same
     * activity gets the same instances.
     */
    internal val jobsViewModel: AlleFenViewModel by activityViewModels()
    val mainViewModel: HomeViewModel by activityViewModels()
    // The tabs' arming, which the arm slider's handler (ArmingSliderHandler) hands its event to.
    val tabViewModel = activityViewModels<app.tabs.TabViewModel>()
    // The home view model also runs the video tile's terms and consent flow (ActionHandler kind 9).
    val viewModel: HomeViewModel get() = mainViewModel
    /**
     * Starts true, so the first onResume after creation skips the panel refresh.
     */
    private var isFirstResume = true

    override fun onResume() {
        super.onResume()
        // Later resumes, such as coming back from a pushed screen, call refreshPanelStatus(true);
        // the very first resume does not.
        if (!isFirstResume) mainViewModel.refreshPanelStatus(true)
        isFirstResume = false
    }

    override fun onStop() {
        super.onStop()
        Timber.d("Dismounting app jobs")
        // A cancelled CoroutineScope stays cancelled and starts no new coroutines, so a fresh
        // scope on Dispatchers.Default replaces it for the jobs mounted next time.
        jobsViewModel.mountedJob.cancel(CancellationException())
        jobsViewModel.mountedJob = CoroutineScope(Dispatchers.Default)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // Each navigation event builds a new ActionHandler with 9 and this fragment and invokes
        // it; collecting in the view's scope ends it when the view is destroyed.
        mainViewModel.navigation
            .onEach { ActionHandler(9, this@MiniAppsFragment)(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // LiveData calls this once for the current value when the view starts and again on each
        // later change, and every call remounts the live app jobs.
        mainViewModel.panelStatus.observe(viewLifecycleOwner) {
            jobsViewModel.mountLiveAppJobs()
        }

        // Launched in the fragment's own scope, not the view's, so this refresh runs once per view
        // creation and is not cut short when only the view is torn down.
        lifecycleScope.launch {
            productsViewModel.refreshTemperatureAlerts()
        }
        viewLifecycleOwner.lifecycleScope.launch { app.home.products.ObserveCtaActions(this@MiniAppsFragment)() }

        // Show the app update prompt at most once every 15 days
        mainViewModel.run {
            // The stored timestamp is read with a default of 0L, which stands for never shown.
            val previousShownDate: Long = preferenceStore.getValue(0L, "UPDATE_SHOWN_DATE") as Long
            // Whole days come from integer division by 86,400,000 ms. For example, 14.9 days gives
            // 14 and is skipped, while 15.0 days gives 15 and passes. The login must also allow
            // the pop-up.
            if ((previousShownDate == 0L || (Calendar.getInstance().timeInMillis - previousShownDate) / 86400000 >= 15) &&
                this@MiniAppsFragment.login.hasAppUpdatePopUp()
            ) {
                // The Activity Result API needs registration before the fragment reaches STARTED,
                // which holds here in onViewCreated; the callback is empty, so the flow's result
                // is ignored.
                val updateLauncher =
                    registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { }
                val onUpdateShown = {
                    preferenceStore.putValue(Calendar.getInstance().timeInMillis, "UPDATE_SHOWN_DATE")
                }
                val appUpdateManager = AppUpdateManagerFactory.create(requireContext())
                // The lookup is asynchronous. When no update is available, nothing is stored, so
                // the next view creation checks again.
                appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
                    if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                        appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            updateLauncher,
                            AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE)
                        )
                        // The date is saved as soon as the flow is started, whether or not the
                        // user accepts the update.
                        onUpdateShown()
                    }
                }
            }
        }

        binding.composeView.run {
            // Disposes the composition with the view tree's lifecycle, so it lives exactly as long
            // as the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                // presentation is passed on as a State, so readers further down recompose on
                // change; communications is read as a value here, so this whole block recomposes
                // when it changes.
                val presentation = mainViewModel.propertyPresentation.collectAsState()
                val communications = mainViewModel.communications.collectAsState().value

                ProvideContent {
                    MiniAppsThemedContent(this@MiniAppsFragment, communications, presentation)(this)
                }
            }
        }
    }

    // Only one card is visible at a time: noProducts wins over isVerifying, which wins over noCredentials
    @Composable
    fun renderContent(
        showAlleFen: Boolean,
        isVerifying: Boolean,
        noCredentials: Boolean,
        noProducts: Boolean
    ) = JupiterContext {
        // Three specs are defined: a 50 ms fade out, a 450 ms shrink plus fade collapse, and a 100
        // ms fade in shared by all four entries.
        Box {
            val quickFadeOut = fadeOut(animationSpec = tween(durationMillis = 50))
            val collapseOut = shrinkOut(animationSpec = tween(durationMillis = 450)) +
                fadeOut(animationSpec = tween(durationMillis = 450))
            val enter = fadeIn(animationSpec = tween(durationMillis = 100))

            // Shows the button row only when none of the three cards applies and showAlleFen is
            // true; otherwise nothing is shown.
            AnimatedVisibility(
                !noProducts && !isVerifying && !noCredentials && showAlleFen,
                enter = enter,
                exit = collapseOut
            ) {
                MiniAppsButtonsContent(this@MiniAppsFragment).content(this)
            }

            AnimatedVisibility(
                !noProducts && !isVerifying && noCredentials,
                enter = enter,
                exit = if (!showAlleFen) collapseOut else quickFadeOut
            ) {
                MiniAppsFirstCardContent(this@JupiterContext, this@MiniAppsFragment).content(this)
            }

            AnimatedVisibility(
                !noProducts && isVerifying,
                enter = enter,
                exit = if (!noCredentials && !showAlleFen) collapseOut else quickFadeOut
            ) {
                MiniAppsSecondCardContent(this@JupiterContext, this@MiniAppsFragment).content(this)
            }

            AnimatedVisibility(
                noProducts,
                enter = enter,
                exit = if (!noCredentials && !showAlleFen && !isVerifying) collapseOut else quickFadeOut
            ) {
                MiniAppsThirdCardContent(this@JupiterContext, this@MiniAppsFragment).content(this)
            }
        }
    }

    // region Card Handling

    // The status cards reflect the synced panel and sign-in state, so a tap syncs it again.
    fun onCardTapped() = mainViewModel.refreshPanelStatus(true)

    fun onCardClosed() {
        mainViewModel.bannerVisible.value = false
    }

    // The modal card opens the home dialog; "later" only hides it.
    fun onUpdateFirmwareClicked() {
        mainViewModel.dialogVisible.value = true
    }

    fun onLaterClicked() {
        mainViewModel.dialogVisible.value = false
    }

    // region Tile Handling

    fun onProductTypeSelected(productType: ProductTypeModel) {

        when (productType) {
            is ProductTypeModel.Camera -> {
                // Null when the panel repository has no value yet. Both vendor branches return
                // panelModel.cameras, so the same list is used either way, and a null list is
                // passed on as a null array.
                val cameras = mainViewModel.panelRepositoryState.value?.let { panelModel ->
                    panelModel.perVendor(
                        { panelModel.cameras },
                        { panelModel.cameras }
                    )
                }
                findNavController().navigateSafely(
                    NavigateToCamerasAction(cameras?.toTypedArray())
                )
            }

            is ProductTypeModel.Video ->
                if (login.hasVideoRecordingAutomation()) {
                    findNavController().navigate(R.id.action_to_video_recordings, bundleOf())
                } else {
                    branding.launchVideoApp(requireActivity(), login.username)
                }

            is ProductTypeModel.Lock -> findNavController().navigateSafely(
                NavigateToLocksAction(productType.hasAdminRights)
            )

            is ProductTypeModel.SmartPlug -> navigateTo(R.id.action_to_smart_plugs, findNavController())
            ProductTypeModel.Temperature -> findNavController().navigateSafely(
                NavigateToTemperatureAction("null")
            )

            // Selecting this tile does nothing.
            ProductTypeModel.LiveAppAnnex -> Unit
            ProductTypeModel.Magnets -> navigateTo(R.id.action_to_magnets, findNavController())
            AppTypeModel.Settings -> navigateTo(R.id.action_to_settings, findNavController())
            AppTypeModel.People -> navigateTo(R.id.action_to_people, findNavController())
            AppTypeModel.Tc.People -> navigateTo(R.id.action_to_people_tc, findNavController())
            ProductTypeModel.Humidity -> navigateTo(R.id.action_to_humidity, findNavController())
            // Only SMART_PLUGS support opens the automation page; any other level, including a
            // null state value, opens the grid.
            ProductTypeModel.Automations -> findNavController().navigateSafely(
                if (mainViewModel.automationsSupportLevelState.value == AutomationSupportLevel.SMART_PLUGS) {
                    ActionOnlyNavDirections(R.id.action_to_automation_page)
                } else {
                    ActionOnlyNavDirections(R.id.action_to_automation_grid)
                }
            )

            ProductTypeModel.Tc.Temperature -> {
                // Defaults to offline when no status has arrived or the status holds no value, and
                // to an empty list when the repository is empty, so the action always gets
                // non-null arguments.
                val isPanelOnline = mainViewModel.panelStatus.value?.getOrNull()?.isOnline ?: false
                val temperatures = mainViewModel.panelRepositoryState.value?.temperatures ?: emptyList()
                findNavController().navigateSafely(
                    NavigateToTemperatureTcAction(
                        isPanelOnline,
                        temperatures.toTypedArray()
                    )
                )
            }
        }
    }
}
