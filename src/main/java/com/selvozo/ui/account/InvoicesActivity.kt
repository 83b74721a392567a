/*
 * Lists invoices grouped by year and opens a tapped invoice as a PDF. update() swaps the list for
 * a loader, fetches through api() and rebuilds an expanded adapter; it runs on every resume and on
 * swipe-to-refresh. A child tap stores its id in invoiceNumber and, once the storage permission is
 * held, calls downloadAndOpen. When the permission has to be requested, onRequestPermissionsResult
 * resumes the download with that stored number.
 */
package com.selvozo.ui.account

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.core.app.ActivityCompat
import com.selvozo.sectoralarm.R
import app.settings.temperature.invisible
import com.selvozo.common.show
import invoices.BaseInvoicesActivity
import invoices.InvoicesAdapter
import com.selvozo.ui.controls.Dialogs
import kotlinx.coroutines.Job
import logging.Logger

class InvoicesActivity : BaseInvoicesActivity(R.string.invoices) {
    val binding by lazy(LazyThreadSafetyMode.NONE, InvoicesBindingInflater(this))
    /**
     * Kept as a field so the permission callback can retry the download for the invoice tapped
     * before the dialog.
     */
    var invoiceNumber = ""

    public override fun onCreate(savedInstanceState: Bundle?) {
        val binding = binding
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.swipeRefreshLayout.setOnRefreshListener {
            // The swipe spinner is cleared at once because update() shows its own loader instead.
            binding.swipeRefreshLayout.isRefreshing = false
            update()
        }
        // The child's adapter id becomes the invoice number; taps are ignored and not consumed
        // while a refresh is in progress.
        binding.list.setOnChildClickListener { _, _, groupPosition, _, id ->
            if (!binding.swipeRefreshLayout.isRefreshing) {
                invoiceNumber = id.toString()
                // When this returns false, checkUserPermissions has already requested the
                // permission, and onRequestPermissionsResult continues the download.
                if (checkUserPermissions()) {
                    downloadAndOpen(invoiceNumber)
                } else {
                    Logger.log("did not have permissions")
                }
                return@setOnChildClickListener true
            }
            false
        }
        binding.list.setOnScrollListener(InvoicesScrollListener(binding))
    }

    public override fun onResume() {
        super.onResume()
        update()
    }

    fun update(): Job {
        val binding = binding
        binding.list.invisible()
        binding.invoicesLoader.show()
        // launchWhenStarted suspends the block while the activity is below STARTED, so views are
        // only touched while it is visible.
        return lifecycleScope.launchWhenStarted {
            val invoices = api().getInvoices()
            binding.invoicesLoader.invisible()
            if (invoices.hasError) {
                showError(invoices)
            } else {
                // Invoices with a blank year are dropped before they reach the adapter.
                val invoiceList = invoices.filter { !it.year.isBlank() }
                val listAdapter = InvoicesAdapter(this@InvoicesActivity, translations(), invoiceList)
                binding.list.setAdapter(listAdapter)
                // Every group is expanded; with groupCount 3, groups 0, 1 and 2 open.
                for (groupPosition in 0 until listAdapter.groupCount) {
                    binding.list.expandGroup(groupPosition)
                }
                binding.list.show()
            }
        }
    }

    fun downloadAndOpen(invoiceNumber: String) {
        val binding = binding
        // A blank number is only logged, so nothing is downloaded and the list keeps its state.
        if (invoiceNumber.isBlank()) {
            Logger.log("blank invoiceNumber")
        } else {
            binding.list.invisible()
            binding.invoicesLoader.show()
            lifecycleScope.launchWhenStarted {
                val invoiceUri: Uri? = api().downloadInvoice(invoiceNumber)
                binding.invoicesLoader.invisible()
                binding.list.show()
                // A null URI restores the list without any message to the user.
                if (invoiceUri != null) {
                    Logger.log("got uri=$invoiceUri")
                    try {
                        val pdfOpenIntent = Intent(Intent.ACTION_VIEW, invoiceUri)
                        pdfOpenIntent.setDataAndType(invoiceUri, "application/pdf")
                        // The read grant lets the chosen viewer open the URI; NO_HISTORY keeps the
                        // viewer out of the back stack.
                        pdfOpenIntent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_GRANT_READ_URI_PERMISSION
                        val intent = Intent.createChooser(pdfOpenIntent, "Open PDF")
                        if (intent.resolveActivity(packageManager) != null) {
                            startActivity(intent)
                        } else {
                            // The unresolvable chooser and a failing startActivity both end in the
                            // same no-PDF-viewer dialog.
                            throw ActivityNotFoundException("Missing PDF reader")
                        }
                    } catch (e: ActivityNotFoundException) {
                        Dialogs.validationError(this@InvoicesActivity, translations(), R.string.no_pdf_viewer)
                    }
                }
            }
        }
    }

    private fun checkUserPermissions(): Boolean = when {
        // Below API 23 permissions are granted at install, so no runtime check is needed.
        Build.VERSION.SDK_INT < Build.VERSION_CODES.M -> true
        checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED -> true
        else -> {
            ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    PERMISSION_REQUEST_CODE
            )
            false
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The download is retried only when the result matches this request and the first
        // permission is the storage one and was granted.
        if (requestCode == PERMISSION_REQUEST_CODE && permissions.firstOrNull() == Manifest.permission.WRITE_EXTERNAL_STORAGE && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            Logger.log("got permissions")
            downloadAndOpen(invoiceNumber)
        } else {
            Logger.log("did not get permissions")
        }
    }

    companion object {
        private const val PERMISSION_REQUEST_CODE = 737
    }
}
