package com.selvozo.crow

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.navigation.FloatingWindow
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import app.crashreporting.CrashReporter
import app.home.CredentialsLogoutObserver
import app.home.HomeViewModel
import app.home.checkIntentAndSwitchPanel
import app.communications.navigation.NavigationDestination
import app.home.actions.SmartPlugHandler
import app.localstore.RealTranslationService
import app.tracking.TrackingListener
import com.selvozo.crow.home.CredentialsStatus
import com.selvozo.crow.home.HomeStatus
import com.selvozo.crow.navigation.screens.BottomBarNavigationItem
import com.selvozo.models.Login
import com.selvozo.trackingutils.TabSelectionEvent
import com.selvozo.util.goToStartScreen
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import login.navigation.LoginNavigator
import theme.JupiterTheme
import javax.inject.Inject
import app.crow.ui.NightModeMapper

/**
 * Host of the app's main screens for non-TC panels: a navigation host whose top destinations
 * (home, history, support, account) are picked from the bottom bar (BottomBar, one item per
 * BottomBarNavigationItem).
 */
class CrowActivity : Hilt_CrowActivity() {

    @Inject
    lateinit var legacyFeature: LoginNavigator

    @Inject
    lateinit var translationsRepository: RealTranslationService

    @Inject
    lateinit var trackingUtil: TrackingListener

    @Inject
    lateinit var crashReportingService: CrashReporter

    @Inject
    lateinit var login: Login

    val viewModel: HomeViewModel by viewModels()

    /**
     * The controller of the activity's navigation host; valid once onCreate has set the content.
     */
    val navigator: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.crow_activity_nav_host) as NavHostFragment).navController

    val currentState: NavController
        get() = navigator

    /**
     * The top-level destinations, each with the navigation id it opens.
     */
    sealed class Destination(val id: Int) {
        data object Home : Destination(R.id.homeFragment)
        data object NoSystem : Destination(R.id.noSystemFragment)
        data object History : Destination(R.id.historyFragment)
        data object Support : Destination(R.id.support_navigation)
        data object Account : Destination(R.id.account_navigation)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_crow)
        // The screens past the tabs' first ones show the activity's toolbar as the action bar, with their menu items
        // and the navigation's up arrow; the home tab's screens show the home's toolbar (CrowHomeFragment).
        val toolbar = findViewById<Toolbar>(R.id.crow_activity_toolbar)!!
        val tabs = AppBarConfiguration(setOf(R.id.homeFragment, R.id.noSystemFragment, R.id.historyFragment, R.id.helpCenterFragment, R.id.accountUpsFragment))
        navigator.addOnDestinationChangedListener { _, destination, _ ->
            if (destination is FloatingWindow) return@addOnDestinationChangedListener
            toolbar.isVisible = destination.id !in tabs.topLevelDestinations
            if (destination.id != R.id.homeFragment) {
                setSupportActionBar(toolbar)
                supportActionBar?.setDisplayShowTitleEnabled(false)
                // The action bar takes the toolbar's up click; it goes back to the navigation.
                toolbar.setNavigationOnClickListener { NavigationUI.navigateUp(navigator, tabs) }
            }
        }
        toolbar.setupWithNavController(navigator, tabs)
        val selectedId = mutableStateOf<Int?>(null)
        navigator.addOnDestinationChangedListener { _, destination, _ ->
            // The item whose destination holds the current screen is the selected one.
            selectedId.value = BottomBarNavigationItem.entries
                .firstOrNull { item -> destination.hierarchy.any { it.id == item.fragmentId } }?.fragmentId
                ?: if (destination.id == R.id.noSystemFragment) BottomBarNavigationItem.Home.fragmentId else null
        }
        findViewById<ComposeView>(R.id.bottom_bar)!!.setContent {
            JupiterTheme(translationService = translationsRepository) {
                val noSystem by viewModel.hasNoSystem.observeAsState(false)
                val status = if (noSystem) HomeStatus.NO_SYSTEM else HomeStatus.ACTIVE
                // The bottom bar's handler: the item's destination is tracked as the selected tab,
                // then opened.
                val onItem = remember(status) { SmartPlugHandler(status, ::trackTab, this@CrowActivity) }
                BottomBar(
                    bottomBarNavigationItems = BottomBarNavigationItem.entries.toImmutableList(),
                    stringProvider = translationsRepository,
                    selectedFragmentId = selectedId.value,
                    modifier = Modifier,
                ) { id -> onItem(BottomBarNavigationItem.entries.first { it.fragmentId == id }) }
            }
        }
        // Signed-out credentials (a sign-out, a credentials error that ends in one, an account deleted) become the LOGOUT
        // status, which ends the home on the start screen, where the user signs in again.
        lifecycleScope.launch { CredentialsLogoutObserver(viewModel).observe() }
        viewModel.loginStatus.observe(this) { status ->
            if (status == CredentialsStatus.LOGOUT) {
                goToStartScreen()
                finish()
            }
        }
        // A switch to another panel brings the user back to the home tab.
        lifecycleScope.launch(block = ListenForPanelChangeLambda(this))
        // The appearance setting (light, dark or as the system) applies while the home runs.
        lifecycleScope.launch { viewModel.themeSetting.collect(NightModeMapper.instance) }
        // A push's call to action, which StartActivity hands on with the push's panel: the home switches to
        // that panel if it shows another, and its call-to-action collector opens the screen the push names.
        if (savedInstanceState == null) {
            val callToAction = intent.getParcelableExtra<NavigationDestination>("com.selvozo.intent.extra.cta")
            val panelId = intent.getStringExtra("panel_id")
            if (callToAction != null && panelId != null) {
                lifecycleScope.launch { viewModel.checkIntentAndSwitchPanel(panelId, callToAction) }
            }
        }
    }

    private fun trackTab(destination: Destination) {
        val tab = when (destination) {
            Destination.Home, Destination.NoSystem -> TabSelectionEvent.Tab.Home
            Destination.History -> TabSelectionEvent.Tab.History
            Destination.Support -> TabSelectionEvent.Tab.Support
            Destination.Account -> TabSelectionEvent.Tab.Account
        }
        trackingUtil.onError(TabSelectionEvent(tab))
    }

    fun navigateTo(item: BottomBarNavigation) {
        navigateTo(
            when (item) {
                BottomBarNavigation.HOME -> Destination.Home
                BottomBarNavigation.ACCOUNT -> Destination.Account
                BottomBarNavigation.SUPPORT -> Destination.Support
            },
            navigator,
        )
    }

    fun navigateToTab(item: BottomBarNavigation) = navigateTo(item)

    companion object {
        /**
         * Opens a top-level destination as a bottom-bar tab: back to the graph's start, then the
         * destination once, keeping each tab's state.
         */
        @JvmStatic
        fun navigateTo(destination: Destination, navController: NavController) {
            navController.navigate(
                destination.id,
                null,
                navOptions {
                    popUpTo(navController.graph.startDestinationId) { saveState = true }
                    launchSingleTop = true
                    restoreState = true
                },
            )
        }
    }
}
