/*
 * Shows the invoice list with sticky headers and several item decorations, fed by the view model's
 * listItems LiveData. A progress view is shown while a load is in progress and hidden when the
 * result arrives. Tapping an invoice asks the view model to load it by its number. Error message
 * resources from the view model are reported to tracking and then shown as a short snackbar. All
 * observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
 */
package com.selvozo.crow.account.invoices

import accountinvoices.InvoiceClickListener
import accountinvoices.InvoiceListAdapter
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.material.snackbar.Snackbar
import com.selvozo.crow.databinding.AccountInvoicesFragmentBinding
import com.selvozo.crow.view.decoration.GroupedBackgroundItemDecor
import com.selvozo.sectoralarm.R
import com.selvozo.ui.sticky.StickyHeadersLinearLayoutManager
import com.selvozo.utils.android.views.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import padding.InsetDecoration
import padding.PaddingDecoration
import snackbar.applyDefaultStyle
import spacing.VerticalSpaceItemDecoration
import com.selvozo.trackingutils.TrackingEvent
import app.tracking.TrackingListener as TrackingUtil

/**
 * Fragment that contains the view and binds it with the [AccountInvoicesFragmentBinding].
 * The Fragment uses the [viewModel] to control user interaction.
 */
@AndroidEntryPoint
class AccountInvoicesFragment : Fragment(R.layout.account_invoices_fragment) {
    private val viewModel: AccountInvoicesViewModel by viewModels()
    private val binding by viewBinding(AccountInvoicesFragmentBinding::bind)

    @Inject lateinit var trackingUtil: TrackingUtil

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        with(binding) {
            // Each tap starts a new loadInvoice observation tied to the view lifecycle, and here
            // only the progress view reacts to its result.
            val invoiceListAdapter = InvoiceListAdapter(InvoiceClickListener { invoiceModel ->
                viewModel.loadInvoice(invoiceModel.number).observe(viewLifecycleOwner) { invoice ->
                    invoice.handle(onLoading = { progressView.isVisible = true }) {
                        progressView.isGone = true
                    }
                }
            }).let { adapter ->

                invoiceList.layoutManager =
                    StickyHeadersLinearLayoutManager<InvoiceListAdapter>(requireContext(), R.dimen.padding_paragraph)
                invoiceList.addItemDecoration(VerticalSpaceItemDecoration(invoiceList.resources, R.dimen.item_vertical_padding))
                invoiceList.addItemDecoration(GroupedBackgroundItemDecor(listOf(102)))
                invoiceList.addItemDecoration(PaddingDecoration(invoiceList.resources, R.dimen.padding_paragraph))
                invoiceList.addItemDecoration(InsetDecoration(invoiceList.resources, R.dimen.padding_paragraph))

                invoiceList.adapter = adapter
                // Returning the adapter from let makes invoiceListAdapter the same instance
                // attached to the list, so submitList below updates what is displayed.
                adapter
            }

            viewModel.listItems.observe(viewLifecycleOwner) { listItems ->
                listItems.handle(onLoading = { progressView.isVisible = true }) {
                    invoiceListAdapter.submitList(it)
                    progressView.isGone = true
                    // The important-information block and its inner view are made visible only in
                    // this branch, not while loading.
                    importantInformationView.root.isVisible = true
                    importantInformationView.importantInformationView.isVisible = true
                }
            }

            // Null values are skipped, so a snackbar appears only when a message resource is
            // posted.
            viewModel.snackBarErrorMessageResource.observe(viewLifecycleOwner) {
                it?.let {
                    showSnackbar(this, it)
                }
            }

            importantInformation = viewModel.importantInformation
            isFromAppUpdate = viewModel.isFromAppUpdate

            // Setting the lifecycle owner lets the binding's expressions follow LiveData values
            // within the view's lifecycle.
            lifecycleOwner = viewLifecycleOwner
        }
    }

    /**
     * Records the Invoices ERROR_SHOWN event before building the snackbar on the binding root with
     * the given string resource.
     */
    private fun showSnackbar(binding: AccountInvoicesFragmentBinding, @StringRes errorMessageId: Int) {
        trackingUtil.onError(TrackingEvent.Invoices.ERROR_SHOWN)
        val snackbar = Snackbar.make(binding.root, errorMessageId, Snackbar.LENGTH_SHORT)
        snackbar.applyDefaultStyle()
        snackbar.show()
    }
}
