/*
 * Hosts the home navigation graph under a bottom navigation bar and keeps the activity-scoped
 * DomonialViewModel's panel refreshed. onCreate picks the graph's start destination from an intent
 * extra and the menu from a feature flag. It also shows an error fragment for panel errors and
 * registers a push receiver, which onDestroy unregisters. Refreshes come from the result launcher,
 * result code 102 and push broadcasts, while result code 12373 navigates to a fragment named in an
 * extra.
 */
package com.selvozo.ui.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import logging.Logger

import androidx.lifecycle.ViewModelLazy
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.onNavDestinationSelected

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.selvozo.models.MainFragment
import com.selvozo.sectoralarm.R

import databinding.DomonialBinding

import errors.AppError

import com.selvozo.ui.BaseActivity

import util.getMessageRes

class DomonialActivity : BaseActivity() {

    /**
     * The view model is scoped to this activity's ViewModelStore, so it outlives configuration
     * changes.
     */
    val viewModel: DomonialViewModel by ViewModelLazy(
            DomonialViewModel::class,
            { viewModelStore },
            { defaultViewModelProviderFactory },
            { defaultViewModelCreationExtras }
    )

    val binding: DomonialBinding by lazy(LazyThreadSafetyMode.NONE) { DomonialBinding.inflate(layoutInflater) }

    /**
     * This is registered as a field initializer, before the activity starts. Any result returned
     * to it calls getPanel(true), whatever its code.
     */
    private val resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Refresh panel
                viewModel.getPanel(true)
            }

    private val pushFilter = IntentFilter("push-notification")

    /**
     * Each push-notification broadcast calls getPanel(false); the intent's contents are ignored.
     */
    private val pushReceiver: BroadcastReceiver =
            object : BroadcastReceiver() {
                override fun onReceive(
                        context: Context,
                        intent: Intent
                ) {
                    // Refresh panel
                    viewModel.getPanel(false)
                }
            }

    /**
     * Only result codes 102 and 12373 act here. The request code is ignored, and other codes do
     * nothing beyond the superclass call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            102 -> {
                // Refresh panel
                viewModel.getPanel(true)
            }
            12373 -> {
                val extras = data?.extras ?: Bundle()
                // A null data intent or an absent extra becomes an empty name, which the when
                // below rejects.
                val nextFragment = extras.getString("extra_next_fragment") ?: ""

                // Names without a case throw IllegalArgumentException, so each new target needs a
                // case here. For example, "WifiSettingsFragment" navigates to
                // R.id.wifiSettingsFragment.
                val fragmentDestination: Int = when (nextFragment) {
                    "ContactsFragment" -> R.id.contactsFragment
                    "DirectionsFragment" -> R.id.directionsFragment
                    "LocksSettingsFragment" -> R.id.locksSettingsFragment
                    "PanelSettingsFragment" -> R.id.panelSettingsFragment
                    "SecurityQuestion1Fragment" -> R.id.securityQuestion1Fragment
                    "WifiSettingsFragment" -> R.id.wifiSettingsFragment
                    "DalsaTroSettingsFragment" -> R.id.dalsaTroSettingsFragment
                    else -> {
                        throw IllegalArgumentException("Add class $nextFragment to HomeActivity")
                    }
                }

                val navController: NavController =
                        findNavController(R.id.home_fragment_container_view)
                navController.navigate(fragmentDestination, null, null)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Only non-null errors open the error panel.
        viewModel.panelLiveData.f(this) { error: AppError? ->
            error?.let { showErrorPanel(it) }
        }

        // A missing extra, or one that isn't a MainFragment, falls back to Home, which makes
        // panelFragment the start destination.
        var mainFragment: MainFragment =
                (intent.getSerializableExtra("com.sectoralarm.intent.mainFragment") as? MainFragment) ?: MainFragment.Home
        Logger.d("onCreate fragment=$mainFragment")

        val mainNavigationId: Int =
                if (mainFragment == MainFragment.Settings) {
                    R.id.settings_graph
                } else {
                    R.id.panelFragment
                }

        // Start the home graph at the requested destination
        val navController: NavController =
                findNavController(R.id.home_fragment_container_view)
        val navInflater = navController.navInflater
        val navGraph = navInflater.inflate(R.navigation.home_graph)
        // The start destination must be set before setGraph, which navigates to it.
        navGraph.setStartDestination(mainNavigationId)

        navController.setGraph(navGraph, null)

        // Link Nav Menu to NavHost
        val navMenu: BottomNavigationView = binding.bottomNav
        // Show Inbox Menu depending on configurations flags
        if (getFeatureFlags().isInboxEnabled()) {
            navMenu.inflateMenu(R.menu.menu_bottom_inbox_nav)
        } else {
            navMenu.inflateMenu(R.menu.menu_bottom_nav)
        }
        NavigationUI.setupWithNavController(navMenu, navController)
        // This replaces the item listener installed by setupWithNavController. An item is selected
        // only when navigation to its id succeeds.
        navMenu.setOnItemSelectedListener { item ->
            item.onNavDestinationSelected(navController)
        }

        // Paired with unregistration in onDestroy, so pushes refresh the panel only while the
        // activity exists.
        val pushRegistration = LocalBroadcastManager.getInstance(this)
        pushRegistration.registerReceiver(pushReceiver, pushFilter)
    }

    override fun onDestroy() {
        super.onDestroy()
        val pushRegistration = LocalBroadcastManager.getInstance(this)
        pushRegistration.unregisterReceiver(pushReceiver)
    }

    fun showErrorPanel(error: AppError) {
        // Turns the error into a string resource id, logs it, and passes it to errorPanelFragment
        // in a bundle under the message key.
        val messageResId = error.getMessageRes(this)
        Logger.error("validatePanel error message=$messageResId")
        val bundle = Bundle()
        bundle.putInt(
                "com.selvozo.intent.extra.message",
                messageResId
        )
        findNavController(R.id.home_fragment_container_view)
                .navigate(R.id.errorPanelFragment, bundle, null)
    }
}
