/*
 * Shows the activity's product list as tiles and turns a tap on a product into an action chosen by
 * its type: a short notice, a video launch for the current panel, or navigation to a lock, smart
 * plug, temperature, history or settings screen. Both view models are activity-scoped, so the
 * product list and the current panel come from the same instances that other fragments of this
 * activity get.
 */
package com.selvozo.crow.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.selvozo.crow.R
import com.selvozo.crow.databinding.MiniAppsFragmentBinding
import com.selvozo.crow.view.ProductsViewAdapter
import com.selvozo.extensions.viewBinding
import com.selvozo.legacy.feature.LaunchLegacyFeature
import com.selvozo.models.product.AppType
import com.selvozo.models.product.Product
import com.selvozo.models.product.ProductType
import com.selvozo.services.LoggingService
import com.selvozo.services.Login
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MiniAppsFragment : Hilt_MiniAppsFragment(R.layout.mini_apps_fragment) {

    @Inject lateinit var log: LoggingService

    @Inject lateinit var login: Login

    @Inject
    lateinit var launchLegacyFeature: LaunchLegacyFeature

    private val binding by viewBinding(MiniAppsFragmentBinding::bind)
    private val appsViewModel: ProductsViewModel by activityViewModels()
    private val viewModel: HomeViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each emission of the list rebinds the tiles and sets a fresh click listener; an empty
        // list is only logged differently, and is still handed to setData rather than skipped.
        appsViewModel.products.observe(viewLifecycleOwner) { products ->
            if (products.isEmpty()) {
                log.invoke("CrowHomeFragment", "Empty products.")
            } else {
                log.invoke("CrowHomeFragment", "Found ${products.size} products.")
            }
            binding.products.setData(products)
            binding.products.setOnProductClickListener(object : ProductsViewAdapter.ItemClickListener {
                override fun onItemClick(view: View?, product: Product) {
                    // Binding the type to a val lets the Lock and SmartPlug branches read the
                    // arrays they carry after the is-check. Photo, Temperature, History and
                    // Settings are matched by equality, and any other type falls to the empty
                    // else, so the tap does nothing.
                    when (val type = product.type) {
                        ProductType.Photo -> {
                            Snackbar.make(
                                binding.products,
                                "Not available yet",
                                Snackbar.LENGTH_SHORT
                            ).show()
                        }
                        is ProductType.Video -> {
                            // The video app needs the current panel, so while HomeViewModel holds
                            // none the tap is silently dropped.
                            viewModel.currentPanel.value?.let {
                                launchLegacyFeature.legacyStartVideoAppWithOnboarding(requireActivity(), login, it)
                            }
                        }
                        is ProductType.Lock -> findNavController().navigate(
                            MiniAppsFragmentDirections.navigateToLocksFragment(type.locks)
                        )
                        is ProductType.SmartPlug -> findNavController().navigate(
                            MiniAppsFragmentDirections.navigateToEvdavoFragment(type.evdavo)
                        )
                        // The temperature, history and settings screens take no arguments, so
                        // their directions carry only an action id.
                        ProductType.Temperature -> findNavController()
                            .navigate(MiniAppsFragmentDirections.navigateToTemperatureFragment())
                        ProductType.History -> findNavController()
                            .navigate(MiniAppsFragmentDirections.navigateToHistoryFragment())
                        AppType.Settings -> findNavController().navigate(
                            MiniAppsFragmentDirections.navigateToSettingsFragment()
                        )
                        else -> {}
                    }
                }
            })
        }
    }
}
