/*
 * Loads the panel's extras and kits from the repository each time the screen resumes, and fills
 * two item lists plus the cost totals. onResume hides the tables, shows the loading view, cancels
 * any earlier fetch and launches a new one in lifecycleScope. On success it adds one row view per
 * extra and per kit, then shows the summary. On failure it hides the loader and shows an API
 * error. getPanelComponentsUseCase is lateinit and must be assigned before onResume runs.
 */
package com.selvozo.tc.ui.components

import android.os.Bundle
import android.view.LayoutInflater
import app.components.ComponentListFragmentBase
import components.ExtraItemView
import components.KitItemView
import app.ui.binding.OrderSummaryBinding
import app.ui.binding.PriceSummaryBinding
import app.ui.binding.TextViewsBinding
import app.consent2.ViewClickListener
import repository.FloorTemperatureRepository
import result.Result
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.selvozo.tc.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.settings.temperature.SectorUtils

class ComponentList: ComponentListFragmentBase() {

    /**
     * Inflated on first access with a null parent. LazyThreadSafetyMode.NONE means it must only be
     * touched from the main thread.
     */
    private val binding: OrderSummaryBinding by lazy(LazyThreadSafetyMode.NONE) {
        DataBindingUtil.inflate<OrderSummaryBinding>(layoutInflater, R.layout.components, null, false)
    }

    lateinit var getPanelComponentsUseCase: FloorTemperatureRepository

    private var fetchJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.closeButton.setOnClickListener(ViewClickListener(1, this))
    }

    override fun onResume() {
        // Reads the lazy property once, and the launched block below works on this local.
        val binding = binding
        super.onResume()

        // Hide everything
        SectorUtils.setGone(binding.reviewTable)
        SectorUtils.setGone(binding.orderTable)
        SectorUtils.setGone(binding.summaryTable)

        // Show loading indicator
        SectorUtils.setVisible(binding.loadingView)

        // Cancelling the previous job keeps a fetch started by an earlier resume from adding rows
        // alongside the new one.
        fetchJob?.cancel()
        fetchJob = lifecycleScope.launch {

            // The repository is invoked as a function and returns a Result. Its Success value
            // carries the extras, the kits and both totals.
            when (val result = getPanelComponentsUseCase()) {
                is Result.Success -> {

                    with(binding) {
                        // Hide loading indicator
                        SectorUtils.setGone(loadingView)

                        result.value.let { panelComponents ->
                            if (panelComponents.extras.isNotEmpty()) {
                                // Show list
                                SectorUtils.setVisible(orderTable)

                                // Iterate components and show them
                                for (extra in panelComponents.extras) {
                                    // Each extra gets its own ExtraItemView, and the row layout is
                                    // inflated straight into it with attachToRoot set to true.
                                    val extraView = ExtraItemView(this@ComponentList)
                                    val extraBinding = DataBindingUtil.inflate<PriceSummaryBinding>(
                                        LayoutInflater.from(this@ComponentList), R.layout.components_extra_item,
                                        extraView,
                                        true
                                    )
                                    extraBinding.fourthLabel.text = extra.name
                                    extraBinding.secondLabel.text = extra.installationFee
                                    extraBinding.thirdLabel.text = extra.monthlyCost
                                    // The "%sx" format turns a count of 3 into "3x".
                                    extraBinding.firstLabel.text = String.format("%sx", extra.count)

                                    extrasList.addItem(extraView)
                                }
                            }

                            // Kits go into reviewTable and extras into orderTable. An empty list
                            // leaves its table hidden from the setGone calls above.
                            if (panelComponents.kits.isNotEmpty()) {
                                // Show list
                                SectorUtils.setVisible(reviewTable)

                                // Iterate components and show them
                                for (kit in panelComponents.kits) {
                                    val kitView = KitItemView(this@ComponentList)
                                    val kitBinding = DataBindingUtil.inflate<TextViewsBinding>(
                                        LayoutInflater.from(this@ComponentList), R.layout.components_kit_item,
                                        kitView,
                                        true
                                    )
                                    kitBinding.textView3.text = kit.name
                                    kitBinding.textView1.text = kit.installationFee
                                    kitBinding.textView2.text = kit.monthlyCost

                                    kitsList.addItem(kitView)
                                }
                            }

                            // Just apply values for total cost and monthly total
                            monthlyCostLabel.text = panelComponents.monthlyCost
                            // Neither total is summed from the rows here. Both are shown exactly
                            // as they come in the result.
                            totalLabel.text = panelComponents.installationFee

                            // Show summary
                            SectorUtils.setVisible(summaryTable)
                        }
                    }
                }

                is Result.Failure -> {
                    // Hide loading indicator
                    SectorUtils.setGone(binding.loadingView)
                    // The tables stay hidden from the earlier setGone calls, and only the error is
                    // shown.
                    showApiError(result.error)
                }
            }
        }

        // Removes rows added on an earlier resume. ItemList.clear also resets its item counter, so
        // the next first row again gets no divider.
        binding.extrasList.clear()
        binding.kitsList.clear()
    }

}
