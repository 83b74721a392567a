/*
 * Lists the account's invoices in an expandable list with pull-to-refresh. refreshInvoices hides
 * the list behind a loader and launches updateInvoices; it runs on every onResume and on each
 * swipe. InvoiceClickListener handles taps on child rows, and ScrollListener enables the swipe
 * gesture only while the list sits at its top.
 */
package com.selvozo.tc.ui.account

import app.account.ui.InvoiceClickListener
import app.account.ui.updateInvoices
import android.os.Bundle
import android.widget.AbsListView
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.SwipeExpandableBinding
import kotlin.LazyThreadSafetyMode
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.handlers.ActivityInjector
import app.settings.temperature.setGone
import app.settings.temperature.setVisible
import com.selvozo.R

/**
 * Activity representing the Invoices screen.

 * Provides the user with the list of invoices associated with the account.
 */
@AndroidEntryPoint
class InvoicesActivity : ActivityInjector(R.string.invoices_activity_toolbar_activity, 13) {

    internal val binding by lazy(LazyThreadSafetyMode.NONE) {
        SwipeExpandableBinding.inflate(layoutInflater)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // The layout is inflated before super.onCreate
        val binding = binding
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        with(binding) {
            swipeRefreshLayout.setOnRefreshListener { refreshInvoices() }

            val invoiceClickListener = InvoiceClickListener(this@InvoicesActivity)
            expandableList.setOnChildClickListener(invoiceClickListener)
            expandableList.setOnScrollListener(ScrollListener(this))
        }
    }

    override fun onResume() {
        super.onResume()
        refreshInvoices()
    }

    fun refreshInvoices() {
        with(binding) {
            expandableList.setGone()
            loader.setVisible()
        }
        lifecycleScope.launch { updateInvoices() }
    }

    /**
     * Keeps pull-to-refresh from firing while the list is scrolled down: refresh is enabled only
     * when item 0 is first and its top is not above the list edge. Example: scrolled by 10 pixels,
     * the first child's top is -10 and refresh is disabled; an empty list counts as top 0.
     */
    private class ScrollListener(val binding: SwipeExpandableBinding) : AbsListView.OnScrollListener {
        override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
            val firstChildItemTop = if (binding.expandableList.childCount == 0) 0 else binding.expandableList.getChildAt(0).top
            val enable = firstVisibleItem == 0 && firstChildItemTop >= 0
            binding.swipeRefreshLayout.isEnabled = enable
        }

        override fun onScrollStateChanged(view: AbsListView, scrollState: Int) = Unit
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }

}
