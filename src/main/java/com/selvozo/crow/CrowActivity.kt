package com.selvozo.crow

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import androidx.navigation.ui.setupWithNavController
import app.home.HomeViewModel
import com.selvozo.crow.databinding.ActivityCrowBinding
import login.navigation.LoginNavigator
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Host of the app's main screens for non-TC panels: a navigation host whose top destinations
 * (home, history, support, account) are picked from the bottom bar.
 */
class CrowActivity : Hilt_CrowActivity() {

    @Inject
    lateinit var legacyFeature: LoginNavigator

    val viewModel: HomeViewModel by viewModels()

    private lateinit var binding: ActivityCrowBinding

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
        binding = ActivityCrowBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.bottomNav.setupWithNavController(navigator)
        // A switch to another panel brings the user back to the home tab.
        lifecycleScope.launch(block = ListenForPanelChangeLambda(this))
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
