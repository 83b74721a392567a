/*
 * Lazy initializer that inflates the account screen's view binding from the activity's layout
 * inflater.
 */
package com.selvozo.ui.account

import androidx.appcompat.app.AppCompatActivity
import com.selvozo.databinding.AccountBinding

class AccountBindingInflater(private val activity: AppCompatActivity)
    : () -> AccountBinding {

    override fun invoke(): AccountBinding = AccountBinding.inflate(activity.layoutInflater)
}
