/*
 * Lazy initializer for InvoicesActivity that inflates the invoices view binding from the
 * activity's layout inflater.
 */
package com.selvozo.ui.account

import androidx.appcompat.app.AppCompatActivity
import com.selvozo.sectoralarm.databinding.AccountInvoicesBinding

class InvoicesBindingInflater(private val activity: AppCompatActivity)
    : () -> AccountInvoicesBinding {

    override fun invoke(): AccountInvoicesBinding = AccountInvoicesBinding.inflate(activity.layoutInflater)
}
